package app.consent.state

import app.billing5.PlanRepository
import app.billing5.PayGPlan
import app.injection.BaseViewModel
import app.network.EmptyState
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlansViewModel (
    private val plansUseCase: PlanRepository, scope: CoroutineScope
    ) : BaseViewModel(scope, null) {

    /**
     * Typed as ConsentPlanState so later states such as Loaded can be assigned.
     */
    val state = MutableStateFlow<ConsentPlanState>(ConsentReadyState.INSTANCE)

    /**
     * The plan details' load (`ConsentStateEffect` 1's `load()V`): the line's PAYG plan and the plan that follows it
     * (plans/current's nextPlan, mapped by PlanMapper 3); loading until it answers, the error state if it fails.
     */
    fun load() {
        state.value = ConsentLoadingState.INSTANCE
        scope.launch {
            plansUseCase.observeActiveSubscriptionPlan().collect { result ->
                val plan = (result as? SuccessResult<*>)?.data as? PayGPlan
                state.value = if (plan != null) Loaded(plan, plan.nextPlan) else if (result is EmptyState) ConsentLoadingState.INSTANCE else ConsentErrorState.INSTANCE
            }
        }
    }

}
