/*
 * Holds one upcoming bill: its period, payment date and amount, and the charges, credits and
 * balances behind it, plus whether direct debit is set up.
 */
package app.session.timeout

import java.util.Date

data class UpcomingBill(
    val startDate: Date,
    val endDate: Date,
    val paymentDate: Date,
    val paymentAmount: Long,
    val monthlyCharge: Long,
    val proRataCharge: Long,
    val changePaymentDateCharge: Long,
    val proRataCredit: Long,
    val balance: Long,
    val creditBalance: Long,
    val services: Long,
    val extraCharge: Long,
    val addOn: Long,
    val discountAmount: Long,
    val paymentsReceived: Long,
    val isDirectDebitSetup: Boolean,
)
