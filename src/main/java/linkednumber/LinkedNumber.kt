package linkednumber

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import app.injection.SaveState
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.AppNavigator

/**
 * The linked-number screen's state: the account's [email] (null while unknown), how loading the
 * account went ([loadState]) and how adding the number goes ([saveState]).
 */
data class LinkedNumberViewState(
    val email: String? = null,
    val loadState: SaveState = SaveState.NotSaving,
    val saveState: SaveState = SaveState.NotSaving,
)

/** The linked-number screen's navigation arguments; the first commit reads none of them. */
class LinkedNumberNavArgs

/** The linked-number screen's view model: its [uiState]; [onBack] asks to leave the screen. */
class LinkedNumberViewModel : ViewModel() {
    val uiState = MutableStateFlow(LinkedNumberViewState())

    /** Leaving is done by the screen's navigator, which this view model does not hold. */
    fun onBack() {
    }
}

/**
 * The linked-number screen's content (ComposeScreensKt.renderNavArgsScreen). Its body is in no
 * first-commit file, so it draws nothing.
 */
@Composable
fun LinkedNumberContent(
    viewModel: LinkedNumberViewModel,
    onBack: () -> Unit,
    navArgs: LinkedNumberNavArgs,
    navigator: AppNavigator,
    context: Context,
    uiState: State<LinkedNumberViewState>,
) {
}
