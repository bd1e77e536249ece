package cancelcontent

import addons.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.injection.SaveState
import app.navigation.EventBus
import cancellation.CancelUiState
import cancellation.CancelViewModel

/**
 * The cancel confirmation's themed content (`ComposeHelpers.ViewModelDialog`, kind 23): the confirmation of
 * [state], keep and a finished save going back, confirm running [onConfirm], and the save-error dialog's dismiss
 * setting the save state back to not saving (its body is written nowhere; guesses). Invoked as a composable
 * lambda: (Composer, changed flags).
 */
class CancelScreenContent(
    @JvmField val onConfirm: () -> Unit,
    @JvmField val navigator: EventBus,
    @JvmField val viewModel: CancelViewModel?,
    @JvmField val state: State<CancelUiState>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeHelpers.CancelConfirmationContent(
            state.value,
            { navigator.pop() },
            { navigator.pop() },
            onConfirm,
            { viewModel?.uiState?.value = state.value.copy(saveState = SaveState.NotSaving) },
            composer as Composer, 0,
        )
        return Unit
    }
}
