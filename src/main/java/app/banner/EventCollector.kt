package app.banner

import androidx.compose.runtime.State
import app.injection.SaveState
import app.landing.LandingState
import app.navigation.EventBus
import app.navigation.destinations.PreLoadSubscriptionDestination
import app.subscription.PreloadStyle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The landing screen's event effect (`billing/subscription/ScreenLambda` kind 25 launches
 * `EventCollector(navigator, uiState, currentState, null, 18)` keyed on the landing state's login state): once the
 * sign-in has been saved (StateUpdateCollector 26 sets `SaveSuccess`), it goes on to the subscription preload, as
 * the splash does for a signed-in customer (SwitchedSuspendLambda 13) and the notifications screen does when it
 * leaves (`PreloadStyle.White`; guess). Any other state does nothing.
 */
class EventCollector(
    private val navigator: EventBus?,
    private val uiState: State<*>,
    private val currentState: Function0<*>?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val state = (currentState?.invoke() ?: uiState.value) as LandingState
        if (state.loginState == SaveState.SaveSuccess) {
            navigator?.navigate(PreLoadSubscriptionDestination(PreloadStyle.White))
        }
        return Unit
    }
}
