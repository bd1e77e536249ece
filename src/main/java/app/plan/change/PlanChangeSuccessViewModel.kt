/*
 * Builds the success screen's state once, during construction, from the arguments the destination
 * reads back out of the SavedStateHandle, and exposes it as a state flow.
 */
package app.plan.change

import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.navigation.destinations.PayGPlanChangeSuccessScreenDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class PlanChangeSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Each field is copied one to one from the restored arguments, so the initial state mirrors
     * what the screen was navigated with.
     */
    private val _state = MutableStateFlow(
        PaymentState(
            planChangeType = PayGPlanChangeSuccessScreenDestination.fromSavedStateHandle(savedStateHandle).planChangeType,
            newPlan = PayGPlanChangeSuccessScreenDestination.fromSavedStateHandle(savedStateHandle).newPlan,
            autoRenew = PayGPlanChangeSuccessScreenDestination.fromSavedStateHandle(savedStateHandle).autoRenew,
            newPlanDate = PayGPlanChangeSuccessScreenDestination.fromSavedStateHandle(savedStateHandle).newPlanDate,
            requestSource = PayGPlanChangeSuccessScreenDestination.fromSavedStateHandle(savedStateHandle).requestSource
        )
    )

    val state get() = _state

}
