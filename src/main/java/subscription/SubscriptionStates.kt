package subscription

import app.subscriptionscreen.SubscriptionScreenState

/**
 * The subscription status screen's plain states (`ComposeScreens.SubscriptionStatusOverlay`): failed,
 * loading and idle, beside `SubscriptionScreenLoaded`; each is one shared value.
 */
class SubscriptionStates private constructor(private val name: String) : SubscriptionScreenState() {
    override fun toString(): String = name

    companion object {
        @JvmField val ERROR = SubscriptionStates("ERROR")
        @JvmField val LOADING = SubscriptionStates("LOADING")
        @JvmField val IDLE = SubscriptionStates("IDLE")
    }
}
