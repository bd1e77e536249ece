package app.plan.change

import app.payments.effects.PaymentScreenAction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.payg.SimUiUtils

/**
 * The success screen of a pay-as-you-go plan change: [SimUiUtils.SimPinHost] over the view model's
 * [PaymentState] (as StateObserverLambda 0 shows it). Done leaves the screen (PaymentScreenAction 6); the one caller passes no
 * [onBackClick] and SimPinHost has no back button, so it is not shown.
 */
@Composable
internal fun PlanChangeSuccessScreen(
    onBackClick: (() -> Unit)?,
    eventBus: EventBus,
    viewModel: PlanChangeSuccessViewModel? = null,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 94, on this entry's arguments.
        PlanChangeSuccessViewModel(createSavedStateHandle(), it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val state = model.state.collectAsState()
    // Done is StateObserverLambda 0's PaymentScreenAction 6: back, then add_another_number_screen after an onboarding purchase.
    SimUiUtils.SimPinHost(state.value) { PaymentScreenAction(eventBus, state, 6).invoke() }
}
