package account

import app.settings2.Subscription

/**
 * Keeps the subscription along with its service messages for the disconnected case.
 */
data class Disconnected(
    override val subscription: Subscription,
    val serviceMessages: List<ServiceMessage>,
) : ReferralBaseState()
