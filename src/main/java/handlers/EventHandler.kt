package handlers

import androidx.compose.runtime.State
import app.navigation.EventBus

/**
 * The confirm-payment screen's web-view event callback (app.purchase.ScreenLambda kind 2, kind 23
 * here), holding the state, the view model and the navigator. What it does is named nowhere, so it
 * does nothing.
 */
class EventHandler(private val state: State<*>, private val viewModel: Any?, private val navigator: EventBus, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
