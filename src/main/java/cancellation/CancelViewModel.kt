package cancellation

import app.injection.BaseViewModel
import app.injection.SaveState
import kotlinx.coroutines.flow.MutableStateFlow

/** The cancel confirmation's state (`addons.ComposeHelpers.CancelConfirmationContent`): where the cancel's save stands. */
data class CancelUiState(val saveState: SaveState)

/** The cancel confirmation's model (`ComposeHelpers.ViewModelDialog`): its state, nothing saving at first. */
class CancelViewModel : BaseViewModel() {
    val uiState = MutableStateFlow(CancelUiState(SaveState.NotSaving))
}
