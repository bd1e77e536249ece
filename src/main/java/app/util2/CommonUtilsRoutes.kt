package app.util2

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen
import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.injection.locatorViewModel
import app.injection.scoped
import app.theme.AppTheme
import billing.BillingRepos
import billing.subscription.ActionInvoker
import billing.subscription.BillingMethodViewModel
import billpaper.BillPaperContent
import activation.LeaveIdError
import activation.LeaveIdLoaded
import activation.LeaveIdViewModel
import activation.SavingState
import activation.dismissWarning
import activation.load
import activation.requestPacCode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.injection.SaveState
import app.payment.actions.PaymentActionLambda
import app.ui5.FullScreenError
import app.ui5.ServiceMessageCard
import app.ui5.ThumbprintPanel
import components.FullScreenLoading
import components.PrimaryButton

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** billing_method_screen (`ScreenDestination2` 7): the billing-method screen. */
@Composable
fun CommonUtils.ComposeUpdateScreen(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as BillingMethodViewModel? ?: locatorViewModel {
        // SwitchingProvider 13.
        it.scoped { scope -> BillingMethodViewModel(it.billingReposProvider.get() as BillingRepos, scope, it.analyticsBridgeProvider.get() as AnalyticsBridge) }
    }
    // The screen's start: its view logged and the line's billing method loaded (ActionInvoker 0 and 1).
    LaunchedEffect(model) { ActionInvoker(model, 0).invoke(); ActionInvoker(model, 1).invoke() }
    val state by model.uiState.collectAsState()
    AppTheme(false) { BillPaperContent(model, state, navigator) }
}

/** change_date_recent_error_screen (`ScreenDestination2` 17). */
@Composable
fun CommonUtils.ChangeDateRecentErrorScreen(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}

/**
 * disconnected_get_pac_screen (`ScreenDestination2` 24), as `activation.ActivationContent` lays it out: a panel that
 * loads on resume around [ComposeLeaveFlow], whose back pops (PaymentActionLambda 16), whose PAC request is the view
 * model's, and whose answer opens disconnected_get_pac_result_screen, with the PAC on its way (17) or refused (18).
 */
@Composable
fun CommonUtils.ComposeLeaveScreen(navigator: EventBus, viewModel: LeaveIdViewModel) {
    val state = viewModel.stateFlow.collectAsState()
    ThumbprintPanel(onResume = viewModel::load) {
        ComposeLeaveFlow(state.value, { PaymentActionLambda(navigator, 16).invoke() }, viewModel::load, viewModel::requestPacCode,
            { PaymentActionLambda(navigator, 17).invoke() }, { PaymentActionLambda(navigator, 18).invoke() }, viewModel::dismissWarning)
    }
}

/**
 * The get-PAC page of a disconnected line (DisconnectedGetPacStrings): its title, the leave-ID service message if
 * any, the subtitle and description, and "Get PAC code"; a spinner while loading or sending, the full-screen error
 * with retry on a failed load. A sent request's success calls [onSuccess], its failure [onExpired] (guess: the
 * saving state tells no other failure apart), each once, then the warning is dismissed.
 */
@Composable
fun ComposeLeaveFlow(state: SavingState, onBack: () -> Unit, onRetry: () -> Unit, onRequestPac: () -> Unit, onSuccess: () -> Unit, onExpired: () -> Unit, onDismissWarning: () -> Unit) {
    when (state) {
        is LeaveIdLoaded -> {
            LaunchedEffect(state.saveState) {
                when (state.saveState) {
                    SaveState.SaveSuccess -> { onDismissWarning(); onSuccess() }
                    SaveState.SaveFailure -> { onDismissWarning(); onExpired() }
                    else -> {}
                }
            }
            HeaderScreen(title = "Leave Acme Telecom", onBack = onBack) {
                state.leaveIdServiceMessage?.let { ServiceMessageCard(it) {} }
                Text("We\u2019re sad you\u2019ve left Acme Telecom.", style = MaterialTheme.typography.headlineLarge)
                Text("If you\u2019re switching to a new network and want to keep your number, you\u2019ll need a PAC.")
                PrimaryButton(onClick = onRequestPac, text = "Get PAC code", loading = state.saveState == SaveState.SaveInProgress)
            }
        }
        is LeaveIdError -> FullScreenError(null, onRetry, onBack)
        else -> FullScreenLoading()
    }
}
