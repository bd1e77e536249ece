package app.subscription2

import com.ramcosta.composedestinations.spec.Direction as NavDirection

/**
 * A navigation request to be carried out once: SwitchedSuspendLambda 10 hands [payload] to the NavigatorAdapter
 * unless the event is already consumed, then consumes it. Written nowhere; only the members its caller uses.
 */
class NavigationEvent(val payload: NavDirection) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}
