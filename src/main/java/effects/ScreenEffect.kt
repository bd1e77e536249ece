package effects

import app.payments.effects.Route
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's launched effect, by kind. Kind 5 (the edit-plan screen): once the plan's removal is done
 * (`state.isVisible()`), the screen goes back.
 */
class ScreenEffect(
    private val state: Route,
    private val onBack: () -> Unit,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.isVisible()) onBack()
    }
}
