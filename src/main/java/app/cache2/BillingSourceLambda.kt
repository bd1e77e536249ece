package app.cache2

import app.flows.mapResult
import app.network.AppCheckState
import directdebit.PaymentInfo
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The step SwitchedSuspendLambda 28 (the payments screen's load) runs on each subscription id of its billing source's
 * store: kind 1, the only one called, observes that line's Direct Debit and makes of it the screen's [PaymentInfo]
 * (which `BillingScreenLambdas` 0 puts into the loaded state). Written nowhere in the first commit; the last argument
 * is the R8 lambda's continuation, which is not used.
 */
class BillingSourceLambda(
    val kind: Int,
    val source: DirectDebitUseCase,
    completion: Continuation<*>?,
) : suspend (Any?) -> Flow<AppCheckState<*>> {

    override suspend fun invoke(subscriptionId: Any?): Flow<AppCheckState<*>> =
        source.directDebitRepo.observeDirectDebit(subscriptionId as String).mapResult { directDebit: DirectDebit -> PaymentInfo(directDebit) }
}
