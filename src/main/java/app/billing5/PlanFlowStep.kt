package app.billing5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The flatMap step of a plan screen's load (SuspendActions cases 6, 21 and 24): for each value of the
 * subscription source it gives [SubscriptionPlanFlow]'s flow of that [variant] for [planId]. The
 * continuation argument is the R8 lambda's own and is not kept.
 */
class PlanFlowStep(
    private val repository: PlanRepository,
    private val planId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(value: Any?): Flow<Any?> = SubscriptionPlanFlow(repository, planId, variant).run(value)
}
