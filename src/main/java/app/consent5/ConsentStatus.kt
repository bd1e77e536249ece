package app.consent5

/** Consent of one contact channel, read from the latest preference ("ACTIVE", "WITHDRAWN", "NOT_OPT_OUT"). */
enum class ConsentStatus {
    Empty,
    Withdrawn,
    Active,
    NotOptedOut,
    Out,
}
