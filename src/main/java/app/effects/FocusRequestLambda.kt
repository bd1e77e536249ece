package app.effects

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The effect that moves focus to a field when it is first shown (app.plans.ui.ScreenLambda 7). */
class FocusRequestLambda(
    private val focusRequester: FocusRequester,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
