package routes

import app.navigation.EventBus

/**
 * The route callbacks of `accordion/ContentLambda` kinds 9 (8) and 13 (9), handed a value by their screens: a
 * route string is navigated to; anything else is written nowhere and does nothing (guess).
 */
class RouteLambdas(val navigator: EventBus, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is String) navigator.navigate(value)
    }
}
