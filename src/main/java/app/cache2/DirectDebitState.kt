package app.cache2

import java.util.Date

/**
 * A direct debit that is set up: the bank account it draws on, the day of the month it is taken
 * and the date of the next payment (null when none is scheduled yet).
 */
data class DirectDebitState(
    val accountName: String,
    val accountNumber: String,
    val sortCode: String,
    val day: Int,
    val nextPaymentDate: Date?,
) : DirectDebit()
