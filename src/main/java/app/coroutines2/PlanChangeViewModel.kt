/*
 * Backs the confirm-plan screen. Its plan id, request source and change type come from the saved
 * navigation arguments. Its UI state is a flow that starts at the renewal fallback.
 */
package app.coroutines2

import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.navigation.destinations.ConfirmPlanPayGScreenDestination
import app.payg.actions.PlanChangeType
import analytics.bridge.AnalyticsBridge
import app.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import plans.NavRoute

internal class PlanChangeViewModel(
    val availablePlanUseCase: PlanRepository,
    private val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analyticsTracker: AnalyticsBridge
) : BaseViewModel(scope, analyticsTracker) {

    /**
     * Each of the three fields decodes the saved state again through the destination. They are
     * read once at construction, so later changes to the handle are not seen.
     */
    internal val subscriptionId: String = ((ConfirmPlanPayGScreenDestination
        .fromSavedState(savedStateHandle))
        .planId)
    internal val requestSource: NavRoute = (ConfirmPlanPayGScreenDestination
        .fromSavedState(savedStateHandle))
        .requestSource
    internal val planChangeType: PlanChangeType = (ConfirmPlanPayGScreenDestination
        .fromSavedState(savedStateHandle))
        .planChangeType

    val uiState = MutableStateFlow<RenewalStatus>(RenewalFallback.INSTANCE)
}
