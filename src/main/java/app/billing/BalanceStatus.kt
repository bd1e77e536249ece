package app.billing

/**
 * The balance state of a pay-monthly account as the billing API names it (its value, lowercase);
 * UNSET when the API gives none that matches.
 */
enum class BalanceStatus(val value: String) {
    OVERDUE("overdue"),
    OUTSTANDING("outstanding"),
    UNSET("unset"),
}
