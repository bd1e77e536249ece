package app.ui.pin

import app.plan.PasscodeStep
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import account.api.SubscriptionsController
import analytics.AnalyticsTracker
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.SaveState
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.navigation.destinations.EditSubscriptionOtpScreenDestination
import app.pin.EditPinAction
import app.pin.EditPinViewModel
import app.pin.ErrorState
import app.pin.LoadedState
import app.pin.passcodeShown
import app.pin.save
import app.pin.savePin
import app.pin.updateFirstPin
import app.pin.updateSecondPin
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import components.ErrorContent
import components.HeaderScreen
import components.LoadedOrSpinner
import components.PrimaryButton
import app.strings.EditPinStrings

/**
 * The account PIN screen (edit_pin_screen): a spinner until the subscription is loaded, then the PIN and its
 * confirmation (EditPinStrings' labels, each with its check message) and Save, which checks both and asks for the
 * line's passcode; once it is sent the passcode screen opens, and the passcode it hands back puts the new PIN. A
 * saved PIN hands the success title back to the screen that opened this one ([resultNavigator]); a refused one shows
 * the error. The load's error offers its retry.
 */
@Composable
fun EditPinScreenContent(
    viewModel: EditPinViewModel?,
    eventBus: EventBus,
    resultNavigator: ResultBackNavigator<String>,
    otpResult: ResultRecipient<EditSubscriptionOtpScreenDestination, String>,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 58, on this entry's arguments.
        EditPinViewModel(
            createSavedStateHandle(), it.analyticsBridgeProvider.get() as AnalyticsBridge, it.coroutineScopeProvider.get() as CoroutineScope?,
            AnalyticsTracker(23), it.subscriptionsControllerProvider.get() as SubscriptionsController,
        )
    }
    val state by model.state.collectAsState()
    val strings = EditPinStrings()
    LaunchedEffect(model) { EditPinAction(model, 0)(); EditPinAction(model, 1)() }
    val loadedNow = state as? LoadedState
    PasscodeStep(
        otpResult, eventBus, loadedNow?.otpState, loadedNow?.saveState, loadedNow?.subscription?.mobileNumber.orEmpty(),
        model.subscriptionId, loadedNow?.editOtp, model::passcodeShown, model::savePin,
    ) { resultNavigator.navigateBack(strings.successTitle) }
    HeaderScreen(title = if (model.isEditing) strings.editTitle else strings.addTitle, onBack = { eventBus.pop() }) {
        // A line that could not be read: the error, whose retry loads again (EditPinAction 1 reloads an unloaded screen).
        if (state is ErrorState) ErrorContent(onRetry = EditPinAction(model, 1))
        else LoadedOrSpinner(state as? LoadedState) { loaded ->
            OutlinedTextField(
                value = loaded.firstPin, onValueChange = { model.updateFirstPin(it) }, label = { Text(strings.pinLabel) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            strings.errorMessage(loaded.firstPinError)?.let { Text(it) }
            OutlinedTextField(
                value = loaded.secondPin, onValueChange = { model.updateSecondPin(it) }, label = { Text(strings.confirmPinLabel) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            strings.errorMessage(loaded.secondPinError)?.let { Text(it) }
            if (loaded.saveState == SaveState.SaveFailure || loaded.otpState == SaveState.SaveFailure) Text("Oops... something went wrong.")
            PrimaryButton(
                onClick = { model.save() }, text = "Save", modifier = Modifier.padding(16.dp),
                loading = loaded.isSaving(),
            )
        }
    }
}
