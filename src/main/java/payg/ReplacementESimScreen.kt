package payg

import addons.AddonContentBuilder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModel
import app.flows.OtpLoaded
import app.flows.OtpViewModel
import app.injection.SaveState
import app.injection.locatorESimOtpViewModel
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionEmailScreenDestination
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.navigation.destinations.ReplacementESimSuccessDestination
import app.navigation.destinations.ScreenDestination
import app.outcome.OutcomeSuccess
import app.payment.actions.ActionDispatcher
import app.payments.effects.Usage
import app.strings.ConfirmESimRequestDialogStrings
import app.strings.RequestReplacementESimStrings
import app.ui5.DispatchLambda1
import com.ramcosta.composedestinations.result.NavResult
import components.ErrorContent
import components.HeaderScreen
import components.LoadedOrSpinner
import components.PrimaryButton
import components.SecondaryButton
import nav.result.NavResultObserver

/**
 * The replacement eSIM request (replacement_e_sim_screen) on app.flows.OtpViewModel, with
 * RequestReplacementESimStrings' texts: the line's billing email to confirm (its edit opens the email step), then
 * ConfirmESimRequestDialogStrings' dialog, whose yes asks for the line's passcode (ActionDispatcher 8); once it is
 * texted the passcode screen opens (ActionDispatcher 9 clears the flags), and the code it hands back
 * ([resultObserver]) orders the eSIM (DispatchLambda1 12). An ordered eSIM opens replacement_e_sim_success_screen
 * in place of this one; a refused passcode or request shows the error. The layout's holder
 * (EsimScreens.BillingEmailConfirmation) is written nowhere: its items are drawn plainly.
 */
@Composable
fun ReplacementESimScreen(navigator: EventBus, viewModel: ViewModel?, resultObserver: NavResultObserver) {
    val model = viewModel as? OtpViewModel ?: locatorESimOtpViewModel()
    val state by model.uiState.collectAsState()
    val strings = RequestReplacementESimStrings(AddonContentBuilder(9))
    val dialog = ConfirmESimRequestDialogStrings(AddonContentBuilder(10))
    var confirming by remember { mutableStateOf(false) }
    fun action(id: Int) = ActionDispatcher(0, model, OtpViewModel::class.java, "action", "action()V", 0, id)()
    LaunchedEffect(model) { action(6) }
    resultObserver.Observe { result ->
        if (result is NavResult.Value<*>) DispatchLambda1(12, model)(OutcomeSuccess(result.value as String))
    }
    val loadedNow = state as? OtpLoaded
    LaunchedEffect(loadedNow?.otpState, loadedNow?.saveState) {
        val loaded = loadedNow ?: return@LaunchedEffect
        if (loaded.otpState == SaveState.SaveSuccess) {
            action(9)
            navigator.navigate(EditSubscriptionOtpScreenDestination.route(loaded.subscription.mobileNumber, loaded.subscription.id, Usage.Esim,
                loaded.editOtp, null, loaded.otpLiveChatEnabled, null, null))
        }
        if (loaded.saveState == SaveState.SaveSuccess) {
            navigator.navigate(ReplacementESimSuccessDestination(loaded.subscription.email.orEmpty(), loaded.subscription.isEsimPending)) {
                popUpTo(ScreenDestination.REPLACEMENT_E_SIM.route) { inclusive = true }
            }
        }
    }
    HeaderScreen(title = strings.title, onBack = { navigator.pop() }) {
        if (state is app.flows.OtpState.Error) ErrorContent(onRetry = { action(7) })
        else LoadedOrSpinner(loadedNow) { loaded ->
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text(strings.confirmYouBillingEmailTitle)
                Text(strings.confirmYouBillingEmailDescription)
                Text("Billing email address.")
                Text(loaded.subscription.email.orEmpty())
                TextButton(onClick = { navigator.navigate(EditSubscriptionEmailScreenDestination.route(loaded.subscription.id)) }) { Text("edit") }
                if (loaded.hasFailure) Text("Oops... something went wrong.")
            }
            val busy = loaded.otpState == SaveState.SaveInProgress || loaded.saveState == SaveState.SaveInProgress
            PrimaryButton(onClick = { action(9); confirming = true }, text = "Continue", modifier = Modifier.padding(16.dp), loading = busy)
            if (confirming) {
                Dialog(onDismissRequest = { confirming = false }) {
                    Surface {
                        Column(Modifier.padding(16.dp)) {
                            Text(dialog.title)
                            Text(dialog.text(loaded.subscription.email.orEmpty()) as AnnotatedString, Modifier.padding(vertical = 16.dp))
                            PrimaryButton(onClick = { confirming = false; action(8) }, text = dialog.confirm)
                            SecondaryButton(onClick = { confirming = false }, text = dialog.cancel, modifier = Modifier.padding(top = 16.dp))
                        }
                    }
                }
            }
        }
    }
}
