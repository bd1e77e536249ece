package switchnetwork

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.account.viewmodel.LeaveIdOtpHandler
import app.account.viewmodel.LeaveIdState
import app.account.viewmodel.LeaveIdViewModel
import app.account.viewmodel.NavigationHandler
import app.account.viewmodel.askPasscode
import app.account.viewmodel.dismissWarning
import app.account.viewmodel.load
import app.account.viewmodel.requestCode
import app.injection.SaveState
import app.injection.locatorLeaveIdViewModel
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.switching.PacOrStac
import app.ui5.LoadingIndicator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import components.ErrorDialog
import components.HeaderScreen
import register.LeaveOption

/**
 * The pay-monthly switch-network screen (leave_id_switch_network_screen; "Leave iD - PAC or STAC") on
 * `app.account.viewmodel.LeaveIdViewModel` (SwitchingProvider 75), as `actions/ComposeLambda2` 13 joins them, with
 * SwitchNetworkStrings' texts: it loads the line, the PAC and STAC options ask for the line's passcode, whose sending
 * opens the passcode screen (LeaveIdOtpHandler); the passcode handed back ([otpResult]) sends the request; a spinner
 * while either runs, the error dialog (its dismiss: dismissWarning) on a failure or a refused passcode, and on success
 * the code's screen (NavigationHandler 0).
 */
@Composable
fun LeaveIdSwitchNetworkScreen(viewModel: LeaveIdViewModel?, navigator: EventBus, otpResult: ResultRecipient<EditSubscriptionOtpScreenDestination, String>) {
    val model = viewModel ?: locatorLeaveIdViewModel()
    LaunchedEffect(model) { model.logScreenOnly("Leave iD - PAC or STAC"); model.load() }
    otpResult.onNavResult { result -> if (result is NavResult.Value) model.requestCode(result.value) }
    val state by model.state.collectAsState()
    val loaded = state as? LeaveIdState
    LaunchedEffect(loaded?.otpState, loaded?.saveState) {
        val current = loaded ?: return@LaunchedEffect
        val subscription = current.subscription ?: return@LaunchedEffect
        if (current.otpState == SaveState.SaveSuccess) {
            LeaveIdOtpHandler(model, navigator).invoke(subscription.id, subscription.mobileNumber, current.editOtp, current.pacOrStacRequest!!, current.otpLiveChatEnabled)
        }
        val answer = current.responseData
        if (current.saveState == SaveState.SaveSuccess && answer != null) {
            model.dismissWarning()
            NavigationHandler(navigator, 0).invoke(answer)
        }
    }
    HeaderScreen(title = "Would you like to keep your number?", onBack = { navigator.pop() }) {
        if (loaded == null || loaded.otpState == SaveState.SaveInProgress || loaded.saveState == SaveState.SaveInProgress) {
            LoadingIndicator()
        } else {
            LeaveOption("Yes, I want to keep it", "If you’re switching to a new network and want to keep your number, you’ll need a PAC.") {
                model.askPasscode(PacOrStac.PAC)
            }
            LeaveOption("No, I don’t need it", "If you’re switching to a new provider and don’t want to keep your number, you’ll need a STAC.") {
                model.askPasscode(PacOrStac.STAC)
            }
        }
        ErrorDialog(loaded?.hasError == true) { model.dismissWarning() }
    }
}
