package app.payg.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The scaffold contents of `billing/subscription/ScreenLambda` kinds 0 (21, More overview), 1 (24, plan list),
 * 2 (25, details) and 4 (28, call-abroad profile) (composer by hand; none of those kinds is built anywhere): their
 * bodies are written nowhere; they show nothing (guess).
 */
class ComposeContentDispatcher(val first: Any?, val second: Any?, val state: State<*>?, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
