@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.ui.Modifier
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.biometric.ViewModelEventHandler
import app.navigation.destinations.VerifyOtpScreenDestination
import subscription2.RequestStatus
import subscription2.next
import subscription2.resetSaveState
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.flags.ConfigSupplier
import app.flags.FlagSupplier
import auth.SessionManager
import subscription3.AddSubscriptionUseCase
import app.injection.SaveState
import app.navigation.EventBus
import app.ui5.LoadingIndicator
import components.HeaderScreen
import formatting.DateFormatter
import subscription2.AddSubscriptionViewModel

/**
 * The add-a-number form (AddSubscriptionStrings' texts; the first-number wording only for onboarding's first
 * number, the repeat wording for another number, from the home or onboarding's add-another), as the first commit's `ProfileContent` (kind 2) hands it to its form: the phone number and
 * last name fields take the view model's input handlers (`ViewModelEventHandler` 1 and 2), the date of birth,
 * typed as dd/MM/yyyy, handler 3; Next runs the form's next (`ProRataRefAction` 16). Below them the phone
 * number error, the mismatch title when the details were refused, and a spinner while saving. A number whose
 * code has been texted opens the code step (verify_otp_screen) with the form's details. During onboarding
 * there is no back arrow.
 */
@Composable
fun BindViewModelContent(
    viewModel: AddSubscriptionViewModel?,
    navigator: EventBus,
    comingFromOnBoarding: Boolean,
    firstTimeInFlow: Boolean,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 5.
        AddSubscriptionViewModel(
            it.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase, ConfigSupplier(23), FlagSupplier(23), it.sessionManagerProvider.get() as SessionManager,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val state by model.state.collectAsState()
    LaunchedEffect(state.saveState, state.verificationResult) {
        val dateOfBirth = state.dateOfBirth
        if (state.saveState == SaveState.SaveSuccess && state.verificationResult == RequestStatus.Success && dateOfBirth != null) {
            model.resetSaveState()
            navigator.navigate(VerifyOtpScreenDestination(state.phoneNumber.text, state.lastName.text, state.otp, dateOfBirth, comingFromOnBoarding, firstTimeInFlow))
        }
    }
    var dateText by remember { mutableStateOf(state.dateOfBirth?.let { DateFormatter.format(it) } ?: "") }
    HeaderScreen(
        title = if (firstTimeInFlow && comingFromOnBoarding) "Add your iD Mobile number." else "Add another iD Mobile number.",
        modifier = Modifier.verticalScroll(rememberScrollState()),
        onBack = if (comingFromOnBoarding) null else ({ navigator.pop() }),
    ) {
        Text(
            if (firstTimeInFlow && comingFromOnBoarding) "We just need a few details from you to add your number."
            else "You'll be able to access each mobile plan whenever you need them."
        )
        OutlinedTextField(value = state.phoneNumber, onValueChange = ViewModelEventHandler(1, model), label = { Text("Phone number.") })
        if (state.phoneNumberError) Text("Your phone number should be 11 digits starting with 07.")
        OutlinedTextField(value = state.lastName, onValueChange = ViewModelEventHandler(2, model), label = { Text("Last name.") })
        OutlinedTextField(
            value = dateText,
            onValueChange = { typed ->
                dateText = typed
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.UK).apply { isLenient = false }
                val position = ParsePosition(0)
                format.parse(typed, position)?.takeIf { position.index == typed.length }?.let { ViewModelEventHandler(3, model)(it) }
            },
            label = { Text("Date of birth.") },
        )
        if (state.saveState == SaveState.SaveFailure) Text("Sorry, your details do not match our records.")
        if (state.saveState == SaveState.SaveInProgress) LoadingIndicator()
        Button(onClick = { model.next() }, enabled = state.saveState != SaveState.SaveInProgress) { Text("Next") }
    }
}
