package app.defaults

import app.billing5.DefaultInstance
import app.billing5.Plan

/** Fallbacks of the subscription views. */
object ViewDefaults {
    /**
     * The plan that SubscriptionLoaded.planInfo() gives when its plan result holds no value: the
     * default plan of a pay-as-you-go subscription that has none.
     */
    @JvmField
    val FALLBACK: Plan = DefaultInstance.INSTANCE
}
