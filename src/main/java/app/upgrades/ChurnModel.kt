package app.upgrades

/**
 * Churn model of an upgrade segment; [value] is the lowercase name that the content service sends.
 */
enum class ChurnModel(val value: String) {
    None("none"),
    Churn("churn"),
    Churnless("churnless"),
    Low("low"),
    LowEarlyUpgrade("low_early_upgrade"),
}
