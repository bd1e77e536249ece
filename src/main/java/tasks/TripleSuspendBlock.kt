package tasks

import app.billing6.BillingDependencies
import app.cache.ExpiringCache
import app.download.BillPdfDownloader
import app.network.AppCheckState
import app.network.EmptyState
import app.payments.TopUpRepository
import app.payments2.BillingFunction
import app.settings2.Subscription
import com.weltavik.engine.payments.MakePaymentTransactionDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 suspend lambda of one argument that captures three values; [kind] picks its body (ResumableTask builds
 * kinds 10 and 20). The continuation argument is the lambda's own and is not kept.
 * - 10, a flow body (its argument is the collector): the top-up's new-card transaction for line [second] with
 *   the checkout's authentication id [third] (PaymentApi.topupTransaction), pending first and mapped as the
 *   payment transaction is (BillingFunction 1).
 * - 20, a step (its argument is the line): bill [second]'s PDF download (BillPdfDownloader, named by the bill's
 *   id as PreviousBillsViewModel.downloadBill names it); only a repository that holds the bills API can.
 */
class TripleSuspendBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        10 -> {
            val collector = value as FlowCollector<AppCheckState<*>>
            val repository = first as TopUpRepository
            val line = second as Subscription
            collector.emit(EmptyState.INSTANCE)
            val result = repository.subscriptionsRepository.executeCall {
                repository.catalogRepository.topupTransaction(line.id, ExpiringCache.newUuid(), MakePaymentTransactionDto(third as String))
            }
            collector.emit(result.map(BillingFunction(1)))
        }
        20 -> {
            val bills = (first as? BillingDependencies)?.billingRepo
                ?: throw UnsupportedOperationException("TripleSuspendBlock 20: this view model holds no bills repository")
            val billId = second as String
            BillPdfDownloader(bills, billId, (value as Subscription).id, billId).download()
        }
        else -> throw UnsupportedOperationException("TripleSuspendBlock $kind: its body is not in the first commit")
    }
}
