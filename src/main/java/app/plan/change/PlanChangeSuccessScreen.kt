package app.plan.change

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import app.payg.SimUiUtils

/**
 * The success screen of a pay-as-you-go plan change: [SimUiUtils.SimPinHost] over the view model's
 * [PaymentState] (as StateObserverLambda 0 shows it). Done leaves the screen; the one caller passes no
 * [onBackClick] and SimPinHost has no back button, so it is not shown.
 */
@Composable
internal fun PlanChangeSuccessScreen(
    onBackClick: (() -> Unit)?,
    eventBus: EventBus,
    viewModel: PlanChangeSuccessViewModel? = null,
) {
    val model = viewModel ?: hiltViewModel<PlanChangeSuccessViewModel>()
    val state by model.state.collectAsState()
    SimUiUtils.SimPinHost(state) { eventBus.pop() }
}
