package analytics

/** The user's consent to one analytics SDK; Unknown until it was given or refused. */
enum class ConsentStatus(val isAllowed: Boolean) {
    Allowed(true),
    NotAllowed(false),
    Unknown(false),
}
