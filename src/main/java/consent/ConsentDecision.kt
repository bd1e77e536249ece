package consent

/**
 * What the contact-preferences check decided for the e-mail channel: ask for consent, ask for the
 * partner (retailer) consent, skip the question, or go on to the carrier's own preferences.
 */
enum class ConsentDecision {
    ValnoFen,
    CurrysConsent,
    SKIP,
    Consent
}
