/*
 * A no-argument callback bound to a SubscriptionFlowViewModel: kind 0 logs the "Plan" screen, and
 * any other kind launches clearDraft in that view model's scope.
 */
package app.payg.actions

import app.subscriptionstate.SubscriptionFlowViewModel
import kotlinx.coroutines.launch

internal class PlanActionRunner(
    private val target: SubscriptionFlowViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> target.logScreenOnly("Plan")
            else -> {
                target.scope.launch { target.clearDraft() }
            }
        }
    }
}
