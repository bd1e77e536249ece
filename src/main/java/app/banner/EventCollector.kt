package app.banner

import androidx.compose.runtime.State
import app.navigation.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The landing screen's event effect (`billing/subscription/ScreenLambda` kind 25 launches
 * `EventCollector(navigator, uiState, currentState, null, 18)` keyed on the state's sign-in state): what it does
 * with the state is written nowhere; it completes without acting (guess).
 */
class EventCollector(
    private val navigator: EventBus?,
    private val uiState: State<*>,
    private val currentState: Function0<*>?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
