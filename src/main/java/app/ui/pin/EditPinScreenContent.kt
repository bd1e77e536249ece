package app.ui.pin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import account.api.SubscriptionsController
import analytics.AnalyticsTracker
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.pin.EditPinAction
import app.pin.EditPinViewModel
import app.pin.ErrorState
import app.pin.LoadedState
import com.ramcosta.composedestinations.result.ResultBackNavigator
import components.ErrorContent
import components.HeaderScreen
import components.LoadedOrSpinner
import app.strings.EditPinStrings

/**
 * The account PIN screen: a spinner until the subscription is loaded, then the PIN fields' values (or the load's error).
 * [resultNavigator] hands the outcome back to the screen that opened this one.
 */
@Composable
fun EditPinScreenContent(
    viewModel: EditPinViewModel?,
    eventBus: EventBus,
    resultNavigator: ResultBackNavigator<String>,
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
    HeaderScreen(title = if (model.isEditing) strings.editTitle else strings.addTitle, onBack = { eventBus.pop() }) {
        // A line that could not be read: the error, whose retry loads again (EditPinAction 1 reloads an unloaded screen).
        if (state is ErrorState) ErrorContent(onRetry = EditPinAction(model, 1))
        else LoadedOrSpinner(state as? LoadedState) { loaded ->
            Text(loaded.firstPin.text)
            Text(loaded.secondPin.text)
        }
    }
}
