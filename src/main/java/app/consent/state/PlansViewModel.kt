package app.consent.state

import app.billing5.PlanRepository
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PlansViewModel (
    private val plansUseCase: PlanRepository, scope: CoroutineScope
    ) : BaseViewModel(scope, null) {

    /**
     * Typed as ConsentPlanState so later states such as Loaded can be assigned.
     */
    val state = MutableStateFlow<ConsentPlanState>(ConsentReadyState.INSTANCE)

}
