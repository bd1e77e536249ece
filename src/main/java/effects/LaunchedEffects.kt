package effects

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect app.purchase.ScreenLambda starts keyed on a screen's state (kind 8 the settings screen,
 * kind 6 the payment choice), holding four of the screen's values. What it reacts to is named
 * nowhere, so it does nothing.
 */
class LaunchedEffectBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/**
 * The effect app.purchase.ScreenLambda kind 2 starts keyed on the confirm-payment state (kind 21
 * here), holding the navigator, the strings and the state. What it reacts to is named nowhere, so it
 * does nothing.
 */
class LaunchedEffectTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
