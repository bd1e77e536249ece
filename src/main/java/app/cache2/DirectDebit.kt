package app.cache2

/** The customer's direct debit as the account reports it: set up ([DirectDebitState]) or not. */
sealed class DirectDebit
