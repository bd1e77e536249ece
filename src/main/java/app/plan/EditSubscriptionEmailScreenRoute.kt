package app.plan

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.createSavedStateHandle
import account.api.SubscriptionsController
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import com.ramcosta.composedestinations.result.ResultRecipient
import components.ErrorContent
import components.HeaderScreen
import components.LoadedOrSpinner
import app.strings.EditEmailStrings
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.injection.SaveState
import app.navigation.destinations.EditSubscriptionEmailScreenDestination
import app.navigation.destinations.EditSubscriptionSuccessScreenDestination
import app.navigation.destinations.EditSubscriptionSuccessScreenDestinationNavArgs
import components.PrimaryButton
import subscription.StateCollector

/**
 * The billing email step of editing a subscription: the email and its confirmation as loaded, each with its check
 * message, and Save, which checks both and asks for the line's passcode; once it is sent the passcode screen opens,
 * and the code it hands back ([otpResult]) puts the new email. A saved email opens the success screen ("Billing email
 * address updated!", as BillingActionHandler 10 does, in place of this step); a refused one shows the error.
 */
@Composable
fun EditSubscriptionEmailScreenRoute(
    viewModel: EditSubscriptionEmailViewModel?,
    eventBus: EventBus,
    otpResult: ResultRecipient<EditSubscriptionOtpScreenDestination, String>,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 59, on this entry's arguments.
        EditSubscriptionEmailViewModel(
            it.subscriptionsControllerProvider.get() as SubscriptionsController, EmailValidation(), createSavedStateHandle(),
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by model.state.collectAsState()
    // Each retry of a failed load starts the load again.
    var loads by remember { mutableStateOf(0) }
    LaunchedEffect(model, loads) { model.subscriptionsUseCase.observeSubscription(model.subscriptionId).collect(StateCollector(8, model)) }
    val strings = EditEmailStrings()
    val loadedNow = state as? Loaded
    PasscodeStep(
        otpResult, eventBus, loadedNow?.otpState, loadedNow?.saveState, loadedNow?.subscription?.mobileNumber.orEmpty(),
        model.subscriptionId, loadedNow?.editOtp, model::passcodeShown, model::saveEmail,
    ) {
        eventBus.navigate(EditSubscriptionSuccessScreenDestination(EditSubscriptionSuccessScreenDestinationNavArgs(strings.successTitle, "Edit plan details - email address success"))) {
            popUpTo(EditSubscriptionEmailScreenDestination.route) { inclusive = true }
        }
    }
    HeaderScreen(title = strings.title, onBack = { eventBus.pop() }) {
        if (state is Error) ErrorContent(onRetry = { loads++ })
        else LoadedOrSpinner(state as? Loaded) { loaded ->
            OutlinedTextField(value = loaded.firstEmail, onValueChange = { model.updateFirstEmail(it) }, label = { Text(strings.emailLabel) })
            strings.errorMessage(loaded.firstEmailError)?.let { Text(it) }
            OutlinedTextField(value = loaded.secondEmail, onValueChange = { model.updateSecondEmail(it) }, label = { Text(strings.confirmEmailLabel) })
            strings.errorMessage(loaded.secondEmailError)?.let { Text(it) }
            if (loaded.saveState == SaveState.SaveFailure || loaded.otpState == SaveState.SaveFailure) Text("Oops... something went wrong.")
            PrimaryButton(onClick = { model.save() }, text = "Save", modifier = Modifier.padding(16.dp), loading = loaded.inProgress)
        }
    }
}
