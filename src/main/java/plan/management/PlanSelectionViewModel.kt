package plan.management

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.cache.UuidGenerator
import app.injection.BaseViewModel
import app.navigation.destinations.ConfirmChangeMonthlyPlanScreenDestination
import app.session.timeout.BillingDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import review.ReviewRequester

class PlanSelectionViewModel(
    private val availablePlanUseCase: PlanRepository,
    private val upcomingBillsUseCase: BillingDependencies,
    private val inAppReviewUseCase: ReviewRequester,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
    private val idGenerator: UuidGenerator,
) : BaseViewModel(scope, analytics) {
    /**
     * Both values come from the same nav arguments in savedStateHandle, which are read once for
     * each property.
     */
    val planId = ConfirmChangeMonthlyPlanScreenDestination.navArgs(savedStateHandle).planId
    val fromRetention = ConfirmChangeMonthlyPlanScreenDestination.navArgs(savedStateHandle).fromRetention

    /**
     * Starts as Loading before any plan data is available.
     */
    val uiState = MutableStateFlow<PlanSelectionUiState>(InfoState.Loading)
}
