package app.leave

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.injection.SaveState
import app.navigation.EventBus
import app.ui.plan.showLeaveState
import ui.signin.BaseScreen
import ui.signin.ReminderState
import ui.signin.ReminderViewModel

/** The leave (cancel my plan) screen's failed load, with the [error] it failed with (not shown). */
class LeaveError(val error: Any?) : BaseScreen()

/**
 * The leave screen's body (`PlanScreensKt.LeaveScreen`): the view model's state drawn by
 * `showLeaveState` (nothing until it is a [BaseScreen]). Back, Done and keeping the plan pop the
 * screen; dismissing the error sets the save back to not saving; links open in the browser; events
 * are logged through the view model. The first commit has no load and no cancel request for this
 * view model, so retry, confirming the cancel and its success do nothing.
 */
@Composable
fun LeaveScreenBody(viewModel: ReminderViewModel, navigator: EventBus, context: Context, uiState: State<Any?>) {
    val state = uiState.value as? BaseScreen ?: return
    showLeaveState(
        state,
        onBack = { navigator.pop() },
        onRetry = {},
        onDismissError = {
            (viewModel.state.value as? ReminderState)?.let { viewModel.state.value = it.copy(saveState = SaveState.NotSaving) }
        },
        onConfirmCancel = {},
        onSaveSuccess = {},
        onKeepPlan = { navigator.pop() },
        onLinkClick = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
        logEvent = { viewModel.logEventOnly(it) },
    )
}
