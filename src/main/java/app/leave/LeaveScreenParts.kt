package app.leave

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.account.viewmodel.NavigationHandler
import app.navigation.EventBus
import app.ui.plan.showLeaveState
import app.ui5.ThumbprintPanel
import java.time.LocalDate
import ui.signin.BaseScreen
import ui.signin.ReminderViewModel

/** The leave (cancel my plan) screen's failed load, with the [error] it failed with (not shown). */
class LeaveError(val error: Any?) : BaseScreen()

/**
 * The leave screen's body (`PlanScreensKt.LeaveScreen`): the view model's state drawn by
 * `showLeaveState` (nothing until it is a [BaseScreen]), loaded each time the screen resumes. Back, Done and
 * keeping the plan pop the screen; retry loads again; the confirmed cancel sends the cancel request; dismissing
 * the error sets the save back to not saving; a cancel's date opens cancel_my_plan_success_screen
 * (`NavigationHandler`'s last branch), once; the LIVE Chat links open the live chat page; events are logged through
 * the view model.
 */
@Composable
fun LeaveScreenBody(viewModel: ReminderViewModel, navigator: EventBus, context: Context, uiState: State<Any?>) {
    var cancelledOn by remember { mutableStateOf<LocalDate?>(null) }
    LaunchedEffect(cancelledOn) {
        cancelledOn?.let {
            viewModel.dismissError()
            NavigationHandler(navigator, 17).invoke(it)
        }
    }
    ThumbprintPanel(onResume = viewModel::load) {
        val state = uiState.value as? BaseScreen ?: return@ThumbprintPanel
        showLeaveState(
            state,
            onBack = { navigator.pop() },
            onRetry = viewModel::load,
            onDismissError = viewModel::dismissError,
            onConfirmCancel = viewModel::cancel,
            onSaveSuccess = { cancelledOn = it },
            onKeepPlan = { navigator.pop() },
            // Its links are the notices' LIVE Chat (tag "Live Chat"): the live chat page, as the leave confirmation's opens it.
            onLinkClick = { _ ->
                viewModel.logEventOnly("leave_id_contact_live_chat_click")
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LIVE_CHAT)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            },
            logEvent = { viewModel.logEventOnly(it) },
        )
    }
}

private const val LIVE_CHAT =
    "https://www.carrier.example/live-chat?utm_source=Self-care&utm_medium=App&utm_campaign=Navigation&utm_term=LIVE+Chat&utm_content=Plan_leave_confirmation&affiliate=App"
