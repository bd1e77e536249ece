/*
 * An ActionGate holding payment info that blocks when its Direct Debit is a DirectDebitState whose
 * next payment date is null or already past.
 */
package accessibility

import app.cache2.DirectDebitState
import directdebit.PaymentInfo
import java.util.Date

data class Loaded(
    val paymentInfo: PaymentInfo,
    @JvmField val overdueBalance: Long,
) : ActionGate() {
    override fun isBlocking(): Boolean {
        val directDebit = paymentInfo.directDebit
        return directDebit is DirectDebitState && (directDebit.nextPaymentDate == null || directDebit.nextPaymentDate.before(Date()))
    }
}
