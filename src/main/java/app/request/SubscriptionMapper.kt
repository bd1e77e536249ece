package app.request

import app.settings2.Subscription

/**
 * R8-merged one-argument lambda with a bound subscription ([kind] picks the case), as
 * kotlinx.coroutines.debug.internal.b_2. Its known uses are StateCollector 3 (4), 5 (5), 6 (6) and
 * 9 (7); what they make is not shown by the code, so no case is written yet.
 */
class SubscriptionMapper(private val subscription: Subscription, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = throw IllegalStateException("SubscriptionMapper case $kind is not written")
}
