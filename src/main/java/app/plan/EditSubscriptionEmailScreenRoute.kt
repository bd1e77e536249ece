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
import subscription.StateCollector

/**
 * The billing email step of editing a subscription: the email and its confirmation as loaded, each
 * with its check message. [otpResult] receives the code the passcode screen hands back; the view
 * model has no step that takes it yet, so it is not listened to here.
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
    HeaderScreen(title = strings.title, onBack = { eventBus.pop() }) {
        if (state is Error) ErrorContent(onRetry = { loads++ })
        else LoadedOrSpinner(state as? Loaded) { loaded ->
            Text(loaded.firstEmail.text)
            strings.errorMessage(loaded.firstEmailError)?.let { Text(it) }
            Text(loaded.secondEmail.text)
            strings.errorMessage(loaded.secondEmailError)?.let { Text(it) }
        }
    }
}
