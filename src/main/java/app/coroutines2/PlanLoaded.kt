package app.coroutines2

import app.billing5.Plan
import app.injection.SaveState
import app.coroutines2.RenewalStatus as NavDestination
import app.coroutines2.AutoRenew as CmpHelper
import plans2.AvailablePlan
import java.util.Date

internal data class PlanLoaded(
    val subscriptionId: String,
    val currentPlan: Plan,
    val plan: AvailablePlan,
    val autoRenew: CmpHelper,
    val renewalDate: Date?,
    val saveState: SaveState
) : NavDestination() {

    override fun getRenewalStatus(): SaveState = saveState

    /**
     * AutoRenewOption and ForceUpdate are the sole AutoRenew subtypes; any other fails as an
     * unmatched when. A forced update always counts as auto-renewing.
     */
    val isAutoRenew: Boolean get() = when (autoRenew) {
        is AutoRenewOption -> autoRenew.autoRenew
        is ForceUpdate -> true
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Prints "Loaded" as the name, not the class name.
     */
    override fun toString(): String {
        return "Loaded(subscriptionId=$subscriptionId, currentPlan=$currentPlan, plan=$plan, autoRenew=$autoRenew, renewalDate=$renewalDate, saveState=$saveState)"
    }
}
