package app.leave

import analytics.bridge.AnalyticsBridge
import app.account.LeavingCosts
import app.account.SubscriptionDependencies
import app.account.SubscriptionFlowsLambda
import androidx.datastore.preferences.protobuf.k1_2
import app.injection.BaseViewModel
import app.network.EmptyState
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The leaving-costs screen's view model (`ConsentUtils.renderPlanScreen`): [state] starts as
 * [ThirdSingleton] (the screen shows nothing below its header) until the first load, started on creation, answers.
 */
class LeaveViewModel(
    val leaveIdUseCase: SubscriptionDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    private val _state = MutableStateFlow<LeaveState>(ThirdSingleton.INSTANCE)
    val state: StateFlow<LeaveState> get() = _state
    private var loadJob: Job? = null

    init {
        loadLeavingCosts()
    }

    /**
     * The current line's leaving costs, fetched and cached per subscription id by
     * `SubscriptionFlowsLambda` case 2: [SecondSingleton] while loading (a spinner),
     * [LeavingCostsLoaded] on success, [FirstSingleton] (an error with retry) otherwise.
     * A retry cancels the collector before it.
     */
    fun loadLeavingCosts() {
        loadJob?.cancel()
        loadJob = scope.launch {
            k1_2.O(leaveIdUseCase.subscriptionRepo.observeSubscriptionId(), SubscriptionFlowsLambda(leaveIdUseCase, null, 2)).collect { result ->
                _state.value = when (result) {
                    is SuccessResult<*> -> LeavingCostsLoaded(result.value as LeavingCosts)
                    is EmptyState -> SecondSingleton.INSTANCE
                    else -> FirstSingleton.INSTANCE
                }
            }
        }
    }
}
