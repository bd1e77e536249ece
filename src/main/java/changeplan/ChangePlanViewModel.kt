/*
 * Holds change-plan screen state, starting at the loading placeholder, plus plan id and ongoing
 * flag from navigation arguments.
 */
package changeplan

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.navigation.destinations.ChangeMonthlyPlanSuccessScreenDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import changeplan.ChangePlanPlaceholder.Companion.loading as ChangePlanLoading

class ChangePlanViewModel(
    val availablePlanUseCase: PlanRepository,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {

    /**
     * Both values come from the success-screen destination's arguments; each field parses the
     * saved state separately.
     */
    val planId: String = ChangeMonthlyPlanSuccessScreenDestination.fromSavedStateHandle(savedStateHandle).planId

    val ongoing: Boolean = ChangeMonthlyPlanSuccessScreenDestination.fromSavedStateHandle(savedStateHandle).ongoing

    /**
     * Stays the loading placeholder until a ChangePlanUiState such as ChangePlanLoaded is written.
     */
    private val _state = MutableStateFlow<ChangePlanUiState>(ChangePlanLoading)

    val state get() = _state
}
