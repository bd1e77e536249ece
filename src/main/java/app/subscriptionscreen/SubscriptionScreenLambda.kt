package app.subscriptionscreen

import app.navigation.EventBus

/**
 * Done callback of the plan-change (kind 22) and add-on cancel (kind 26) completion screens
 * (`StateObserverLambda` kinds 1/2): leaves the screen, as the plan-change screen's own Done does.
 */
class SubscriptionScreenLambda(private val navigator: EventBus, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.pop()
    }
}
