package app.subscriptionscreen

import app.navigation.EventBus

/** Back action of the subscription status screen while it loads or shows its error (case 0). */
internal class NavigatorCallback(private val navigator: EventBus, private val case: Int) : () -> Unit {
    override fun invoke() {
        navigator.navigateUp()
    }
}
