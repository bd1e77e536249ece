package app.leave

import analytics.bridge.AnalyticsBridge
import app.account.LeavingCosts
import app.account.SubscriptionDependencies
import app.cache.ExpiringCache
import app.coroutines.ResultMapper
import app.flows.flatMapResult
import app.injection.BaseViewModel
import app.network.EmptyState
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The leaving-costs screen's view model (`ConsentUtils.renderPlanScreen`): [state] starts as
 * [ThirdSingleton] (the screen shows nothing below its header) until [loadLeavingCosts] runs.
 */
class LeaveViewModel(
    val leaveIdUseCase: SubscriptionDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    private val _state = MutableStateFlow<LeaveState>(ThirdSingleton.INSTANCE)
    val state: StateFlow<LeaveState> get() = _state

    /**
     * The current line's leaving costs, fetched and cached per subscription id as
     * `SubscriptionFlowsLambda` case 2 fetches them: [SecondSingleton] while loading (a spinner),
     * [LeavingCostsLoaded] on success, [FirstSingleton] (an error with retry) otherwise.
     */
    fun loadLeavingCosts() {
        scope.launch {
            val repo = leaveIdUseCase.leavingCostsRepo
            leaveIdUseCase.subscriptionRepo.observeSubscriptionId().flatMapResult { id: String ->
                repo.observe({ repo.repository.executeCall { repo.service.fetchCosts(id, ExpiringCache.newUuid()) } }, ResultMapper(3), id)
            }.collect { result ->
                _state.value = when (result) {
                    is SuccessResult -> LeavingCostsLoaded(result.value as LeavingCosts)
                    is EmptyState -> SecondSingleton.INSTANCE
                    else -> FirstSingleton.INSTANCE
                }
            }
        }
    }
}
