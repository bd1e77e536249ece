package leaveid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.account3.LeaveIdPayGSuccessScreenNavArgs
import app.injection.SaveState
import app.injection.locatorLeaveIdPayGViewModel
import app.leaveid2.LeaveIdViewModel
import app.leaveid2.Loaded
import app.navigation.EventBus
import app.navigation.destinations.LeaveIdPayGSuccessScreenDestination
import app.switching.PacOrStac
import app.ui5.LoadingIndicator
import components.ErrorDialog
import components.HeaderScreen
import kotlinx.coroutines.launch
import register.LeaveOption

/**
 * The PayG keep-your-number choice (leave_id_pay_g_screen; "Leave iD - PAC or STAC") on
 * `app.leaveid2.LeaveIdViewModel`, with SwitchNetworkStrings' texts: the PAC and STAC options, each starting the
 * view model's leave-ID request (`progress`) for its code; a spinner while it runs, the error dialog (its dismiss:
 * `dismissError`) when it fails, and on success the code's screen (leave_id_pay_g_success_screen) with the code, its
 * expiry and the credit left.
 */
@Composable
fun LeaveIdPayGScreen(viewModel: LeaveIdViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorLeaveIdPayGViewModel()
    val state by model.state.collectAsState()
    val loaded = state as? Loaded
    val request = { code: PacOrStac ->
        if (loaded?.saveState != SaveState.SaveInProgress) {
            model.scope.launch { with(model) { leaveIdUseCase.progress(code, loaded ?: Loaded(SaveState.NotSaving, null)) } }
        }
    }
    LaunchedEffect(loaded?.saveState) {
        val answer = loaded?.responseData
        if (loaded?.saveState == SaveState.SaveSuccess && answer != null) {
            model.dismissError()
            navigator.navigate(
                LeaveIdPayGSuccessScreenDestination(
                    LeaveIdPayGSuccessScreenNavArgs(answer.pacOrStac, answer.pacOrStacCode, answer.expiresAfterDate, answer.remainingCredit)
                )
            )
        }
    }
    HeaderScreen(title = "Would you like to keep your number?", onBack = { navigator.pop() }) {
        if (loaded?.saveState == SaveState.SaveInProgress) {
            LoadingIndicator()
        } else {
            LeaveOption("Yes, I want to keep it", "If you’re switching to a new network and want to keep your number, you’ll need a PAC.") {
                request(PacOrStac.PAC)
            }
            LeaveOption("No, I don’t need it", "If you’re switching to a new provider and don’t want to keep your number, you’ll need a STAC.") {
                request(PacOrStac.STAC)
            }
        }
        ErrorDialog(loaded?.saveState == SaveState.SaveFailure) { model.dismissError() }
    }
}
