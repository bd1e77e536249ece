package app.settings2

/**
 * Why a subscription cannot upgrade; value is the server's spelling of the eligibility reason.
 * NotUpgradable and Timeout are set by the app itself (no segment or price data, or no answer).
 */
enum class UpgradeReason(val value: String) {
    TooEarly("TOO_EARLY"),
    Disconnected("DISCONNECTED"),
    PendingDisconnection("PENDING_DISCONNECTION"),
    OverdueBalance("OVERDUE_BALANCE"),
    NoDirectDebit("NO_DD"),
    NotUpgradable("NOT_UPGRADABLE"),
    Timeout("TIMEOUT")
}
