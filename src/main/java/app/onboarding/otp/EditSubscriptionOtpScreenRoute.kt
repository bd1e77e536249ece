package app.onboarding.otp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.createSavedStateHandle
import account.api.SubscriptionsController
import app.cache.BuildConfigWrapper
import app.editotp.EditOtpViewModel
import app.editotp.ResendCountdownCollector
import kotlinx.coroutines.launch
import app.navigation.EventBus
import com.ramcosta.composedestinations.result.ResultBackNavigator
import components.HeaderScreen

/**
 * The passcode step of editing a subscription: the code sent to [navArgs]'s phone number, typed into its
 * cells (VerifyOtpStrings' title), and the live chat hint when the state shows it. "Confirm" hands the code
 * back to the screen that opened this one ([resultNavigator]), which sends it with the edit.
 */
@Composable
fun EditSubscriptionOtpScreenRoute(
    viewModel: EditOtpViewModel?,
    eventBus: EventBus,
    navArgs: EditSubscriptionOtpScreenNavArgs,
    resultNavigator: ResultBackNavigator<String>,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 60, on this entry's arguments.
        EditOtpViewModel(
            createSavedStateHandle(), it.subscriptionsControllerProvider.get() as SubscriptionsController, it.buildConfigWrapper.get() as BuildConfigWrapper,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    // On entry the resend countdown starts on the view model's scope unless one runs (ComponentInterface 22;
    // its task, EditOtpCountdownTask(viewModel, 1), is ResendCountdownCollector's variant 1). The code itself
    // was sent before this screen opened (the `otp` argument); only a resend asks for another.
    LaunchedEffect(model) {
        if (model.state.value.resendCountdown <= 0) model.scope.launch { ResendCountdownCollector(model, 1)() }
    }
    val state by model.state.collectAsState()
    HeaderScreen(title = "We’ve sent you a text.", onBack = { eventBus.pop() }) {
        Text(navArgs.phoneNumber)
        OutlinedTextField(
            value = state.otp.joinToString(""),
            onValueChange = { text -> model.state.value = state.copy(otp = List(8) { i -> text.getOrNull(i)?.toString() ?: "" }) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Button(onClick = { resultNavigator.navigateBack(model.otpText) }, enabled = model.otpText.isNotEmpty()) { Text("Confirm") }
        if (state.showLiveChatText && state.showLiveChatLink) {
            Text(navArgs.liveChatLink.orEmpty())
        }
    }
}
