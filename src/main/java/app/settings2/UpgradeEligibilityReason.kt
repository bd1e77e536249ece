package app.settings2

/** Why a subscription cannot upgrade yet. */
enum class UpgradeEligibilityReason {
    TOO_EARLY,
    DISCONNECTED,
    PENDING_DISCONNECTION,
    OVERDUE_BALANCE,
    NO_DD,
}
