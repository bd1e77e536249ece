/*
 * Chooses which billing repository supplies a subscription's flow. Case 0 uses the pro-rata
 * repository and any other case uses the bills repository. Each branch wraps that repository and
 * the subscription id in a SuspendWorker as the source. It then returns the repository's observe
 * result, passing the subscription id again as the last argument.
 */
package app.session.timeout

import app.account.SuspendWorker
import kotlinx.coroutines.flow.Flow
import app.network.AppCheckState as Result

/**
 * Observes the pro-rata charge (case 0) or the upcoming bill (any other case) for a subscription.
 */
internal class SubscriptionActionLambda(
    private val caseIndex: Int,
    private val dependencies: BillingDependencies
) : suspend (String) -> Flow<Result<*>> {

    override suspend fun invoke(subscriptionId: String): Flow<Result<*>> {
        return when (caseIndex) {
            0 -> {
                val proRataRepo = dependencies.proRataRepo
                val source = SuspendWorker(
                    proRataRepo, subscriptionId, null, 17
                )
                proRataRepo.observe(source, kotlinx.coroutines.debug.internal.b_2(14), subscriptionId)
            }
            else -> {
                // Every caseIndex other than 0, including negative values, takes this bills
                // branch.
                val billsRepo = dependencies.billsRepo
                val source = SuspendWorker(
                    billsRepo, subscriptionId, null, 18
                )
                billsRepo.observe(source, kotlinx.coroutines.debug.internal.b_2(15), subscriptionId)
            }
        }
    }
}
