package app.coroutines2

import app.billing5.Plan
import app.injection.SaveState
import app.consent.CmpHelper
import plans2.AvailablePlan
import java.util.Date

internal data class PlanLoaded(
    val subscriptionId: String,
    val currentPlan: Plan,
    val plan: AvailablePlan,
    val autoRenew: CmpHelper,
    val renewalDate: Date?,
    override val saveState: SaveState
) : NavDestination() {

    /**
     * This exhaustive when compiles only while these are the sole CmpHelper subtypes, so a new
     * subtype needs a branch here. A forced update always counts as auto-renewing.
     */
    val isAutoRenew: Boolean get() = when (autoRenew) {
        is AutoRenewOption -> autoRenew.autoRenew
        is ForceUpdate -> true
    }

    /**
     * Prints "Loaded" as the name, not the class name.
     */
    override fun toString(): String {
        return "Loaded(subscriptionId=$subscriptionId, currentPlan=$currentPlan, plan=$plan, autoRenew=$autoRenew, renewalDate=$renewalDate, saveState=$saveState)"
    }
}
