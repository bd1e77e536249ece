package app.addons3

import app.billing5.CombineSuspend
import app.network.AppCheckState
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The flatMap step (k1_2.O) of the add-ons screen's load (SuspendActions case 19, [kind] 0), called with the
 * line ([Subscription]); [repos] is the screen's [AddonsRepos]. Kind 0 joins the line's roaming destinations
 * and its add-ons through CombineSuspend 2, as FetchAddonsLambda's combine does. No other kind is built.
 */
class AddonsFlowStep(
    private val repos: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val subscription = value as Subscription
            val repos = repos as AddonsRepos
            combine(
                repos.roamingAddonsRepo.subscriptionFlow(subscription.id) as Flow<AppCheckState<*>>,
                repos.currentAddonsRepo.fetch(subscription.id),
                CombineSuspend(subscription, null, 2) as suspend (AppCheckState<*>, AppCheckState<*>) -> Any?,
            )
        }
        else -> throw IllegalStateException("no add-ons step $kind")
    }
}
