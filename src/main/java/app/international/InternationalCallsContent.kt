package app.international

import androidx.compose.runtime.Composer
import app.navigation.EventBus
import app.sim.ui.ScreenComposables

/**
 * The international-calls route's content: the screen of [uiState] with [onScreenView] as its
 * screen-view report; already enabled, saved and declined leave the screen.
 */
class InternationalCallsContent(
    val viewModel: InternationalCallsViewModel?, val uiState: InternationalCallsUiState, val onScreenView: () -> Unit,
    val eventBus: EventBus
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val state = uiState as? InternationalCallsState ?: return
        ScreenComposables.InternationalCallsScreen(
            state, onScreenView, { eventBus.pop() }, {}, { eventBus.pop() }, { eventBus.pop() }, {}, composer, 0
        )
    }
}
