package app.plans

import account.api.SubscriptionsController
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * BaseViewModel gets null where an analytics bridge would go.
 */
class PlansViewModel (
    private val plansUseCase: PlanRepository,
    private val subscriptionsUseCase: SubscriptionsController,
    scope: CoroutineScope?
) : BaseViewModel(scope, null) {

    /**
     * Begins in ProfileStateReady, with no earlier state.
     */
    val state = MutableStateFlow<ProfileStateReady>(ProfileStateReady.INSTANCE)
}
