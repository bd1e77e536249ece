package servicemessage

import app.navigation.EventBus

/**
 * A screen's close action over the navigation bus: pops the current screen off the back stack.
 * The OTP screens pass it as `onCloseClicked` (kinds 14 and 15) and the relink-subscription screen
 * builds it from its bus the same way (kind 18); the kinds only tell the call sites apart.
 */
class ServiceMessageAction(private val eventBus: EventBus, private val kind: Int) : () -> Unit {

    override fun invoke() {
        eventBus.pop()
    }
}
