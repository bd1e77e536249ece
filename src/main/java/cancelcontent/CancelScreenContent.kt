package cancelcontent

import addons.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.injection.SaveState
import app.navigation.EventBus
import cancellation.CancelUiState
import cancellation.CancelViewModel

/**
 * The delete-account confirmation's themed content (`ComposeHelpers.ViewModelDialog`, kind 23): the confirmation of
 * [state], keep going back, confirm running [onConfirm], a finished deletion ending the session
 * (`ProRataRefAction` 11) and the save-error dialog's dismiss setting the save state back to not saving
 * (`ProRataRefAction` 13; this holder's body is written nowhere). Invoked as a composable lambda: (Composer, changed flags).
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
            { viewModel?.signOut() },
            onConfirm,
            { viewModel?.state?.value = state.value.copy(saveState = SaveState.NotSaving) },
            composer as Composer, 0,
        )
        return Unit
    }
}
