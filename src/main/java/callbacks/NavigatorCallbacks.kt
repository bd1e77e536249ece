package callbacks

import app.navigation.EventBus

/**
 * The navigator callbacks of `accordion/ContentLambda` kinds 4 (24 back, 25 help) and 5 (28 back). The backs pop
 * the navigator; the help screen's route is written nowhere, so 25 does nothing (guess).
 */
class NavigatorCallbacks(val navigator: EventBus, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24, 28 -> navigator.pop()
            else -> {}
        }
    }
}
