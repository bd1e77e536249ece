package app.consent5

/**
 * The consents the customer gives: marketing consent, and the partner (ValnoFen) one; Invalid is
 * the legal basis of a preference whose purpose names neither.
 */
enum class ConsentType {
    Consent,
    ValnoFen,
    Invalid,
}
