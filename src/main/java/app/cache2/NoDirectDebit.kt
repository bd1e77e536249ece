package app.cache2

/** No direct debit is set up on the account. */
object NoDirectDebit : DirectDebit()
