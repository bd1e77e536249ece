package flows

import androidx.compose.runtime.State
import app.navigation.EventBus

/**
 * Two callbacks of `accordion/ContentLambda` kind 9 (7 and 8) on the navigator and the checkout state; their targets
 * are written nowhere: they do nothing (guess).
 */
class FlowLambdas(val navigator: EventBus, val state: State<*>, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
