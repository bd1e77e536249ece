package app.navigation.destinations

/** The direct debit setup screen's one argument: whether the customer already has a direct debit. */
data class SetupDirectDebitNavArgs(val userHasDirectDebit: Boolean)
