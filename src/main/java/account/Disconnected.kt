/*
 * Disconnected state carrying a subscription and its service messages; that subscription is always
 * the selected card.
 */
package account

import app.service.ServiceMessage
import app.settings2.Subscription

data class Disconnected(
    val subscription: Subscription,
    val serviceMessages: List<ServiceMessage>,
) : ReferralBaseState() {
    override fun getSelectedCard(): Subscription = subscription
}
