package account

import app.service.ServiceMessage
import app.settings2.Subscription

/**
 * Keeps the subscription along with its service messages for the disconnected case.
 */
data class Disconnected(
    private val subscription: Subscription,
    val serviceMessages: List<ServiceMessage>,
) : ReferralBaseState() {
    // The base declares the subscription as a Java getter, which a Kotlin property cannot override.
    override fun getSubscription(): Subscription = subscription
}
