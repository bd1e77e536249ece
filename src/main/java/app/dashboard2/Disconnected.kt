/*
 * A gate carrying a subscription and service messages; its banner state is that subscription.
 */
package app.dashboard2

import app.settings2.Subscription

data class Disconnected(val subscription: Subscription, val serviceMessages: List<ServiceMessagePreview>) : FeatureGate() {

    override fun getBannerState(): Subscription = subscription
}
