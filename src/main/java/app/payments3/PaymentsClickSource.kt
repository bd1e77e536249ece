package app.payments3

/** Which control of the payments card was tapped (PaymentsClickAction picks its handler by it). */
enum class PaymentsClickSource {
    PAYMENT_DATE,
    CALL_ABROAD,
}
