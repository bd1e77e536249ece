package app.session2

/**
 * How a payment was made.
 */
enum class PaymentMethod {
    Card,
    DirectDebit
}
