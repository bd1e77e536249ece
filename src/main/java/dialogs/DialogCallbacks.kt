package dialogs

import androidx.compose.runtime.State
import app.navigation.EventBus

/**
 * The bank-details screen's web-view dialog callback (app.purchase.ScreenLambda kind 1), holding the
 * navigator, the screen's strings and state. The page it shows is named nowhere, so it does nothing.
 */
class DialogAction(private val navigator: EventBus, private val strings: Any?, private val state: State<*>) : () -> Unit {
    override fun invoke() {}
}

/**
 * A one-argument callback holding a screen's state and navigator (app.purchase.ScreenLambda: kind 3
 * the saved-card payment event, kind 4 the saved cards' delete). What they do is named nowhere, so
 * they do nothing.
 */
class StateEventHandler(private val state: State<*>, private val navigator: EventBus, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
