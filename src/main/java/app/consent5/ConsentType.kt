package app.consent5

/** The consents the customer gives: marketing consent, and the partner (ValnoFen) one. */
enum class ConsentType {
    Consent,
    ValnoFen,
}
