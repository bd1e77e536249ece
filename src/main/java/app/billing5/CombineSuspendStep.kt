@file:JvmName("CombineSuspendStep")
package app.billing5

import app.settings2.Subscription

/**
 * The one-argument `CombineSuspend(subscription)` that app/addons3/FetchAddonsLambda hands to `combine`:
 * [CombineSuspend]'s mode 2 (the add-on step, a `PlanContentRenderer` of mode 2 over the two states) as
 * combine's suspend transform. Which mode is a guess from the callers (README).
 */
@Suppress("UNCHECKED_CAST")
fun CombineSuspend(subscription: Subscription): suspend (Any?, Any?) -> Any? =
    CombineSuspend(subscription, null, 2) as suspend (Any?, Any?) -> Any?
