package app.subscription3

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.navigation.EventBus
import app.plans2.ActionTask
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.KeyboardType
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.cache.BuildConfigWrapper
import app.injection.locatorViewModel
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import review.ReviewRequester
import subscription3.AddSubscriptionUseCase
import androidx.navigation.NavBackStackEntry
import app.injection.SaveState
import app.onboarding.otp.OtpVerificationViewModel
import app.onboarding.otp.VerifyOtpScreenNavArgs
import components.HeaderScreen
import subscription2.RequestStatus

/**
 * The verify-code screen of adding a number: the code texted to [args]' number goes into the
 * view model's eight boxes, Confirm checks it; the check's progress or failure is shown. A check that passed
 * completes the verification (the view model's onVerified) and moves on as the first commit's onward step does
 * (`ActionTask` 21: the line's communication preferences decision, the add-a-number screens popped); a number linked
 * to another account (the check's answer Relink) opens the relink question (`ActionTask` 22).
 */
@Composable
fun CountdownScreen(entry: NavBackStackEntry, args: VerifyOtpScreenNavArgs, navigator: EventBus) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 127, on this entry's arguments.
        OtpVerificationViewModel(
            createSavedStateHandle(), it.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase,
            it.subscriptionsControllerProvider.get() as SubscriptionsController, it.sessionManagerProvider.get() as SessionManager,
            it.buildConfigWrapper.get() as BuildConfigWrapper, it.reviewRequesterProvider.get() as ReviewRequester,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    val holder = viewModel.uiState.collectAsState()
    val state by holder
    LaunchedEffect(state.saveState, state.verificationResult) {
        if (state.saveState == SaveState.SaveSuccess && state.verificationResult == RequestStatus.NA) viewModel.onVerified()
        if (state.verificationResult == RequestStatus.Success) ActionTask(holder, navigator, args, 21).invoke()
        if (state.verificationResult == RequestStatus.Relink) {
            ActionTask(navigator, args, viewModel, 22).invoke()
            // The question is asked; back from it, the screen waits for a new check.
            viewModel.uiState.value = state.copy(saveState = SaveState.NotSaving, verificationResult = RequestStatus.NA)
        }
    }
    HeaderScreen(title = "We’ve sent you a text.") {
        Text(args.phoneNumber)
        OutlinedTextField(
            value = state.otp.joinToString(""),
            onValueChange = { text -> viewModel.uiState.value = state.copy(otp = List(8) { i -> text.getOrNull(i)?.toString() ?: "" }) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        when (state.saveState) {
            SaveState.SaveInProgress -> CircularProgressIndicator()
            SaveState.SaveSuccess -> if (state.verificationResult == RequestStatus.RequestFail || state.verificationResult == RequestStatus.Otp) Text("The code you entered is incorrect.")
            SaveState.SaveFailure, SaveState.NotSaving -> Unit
        }
        Button(onClick = { viewModel.verifyOtp() }, enabled = state.saveState != SaveState.SaveInProgress) {
            Text("Confirm")
        }
    }
}
