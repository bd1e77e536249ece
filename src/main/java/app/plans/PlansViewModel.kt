package app.plans

import account.api.SubscriptionsController
import account.api.Subscriptions
import app.billing5.PlanRepository
import app.injection.BaseViewModel
import app.network.EmptyState
import app.network.Loading
import app.network.SuccessResult
import app.settings2.SubscriptionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * BaseViewModel gets null where an analytics bridge would go.
 */
class PlansViewModel (
    private val plansUseCase: PlanRepository,
    private val subscriptionsUseCase: SubscriptionsController,
    scope: CoroutineScope?
) : BaseViewModel(scope, null) {

    /**
     * Begins in ProfileStateLoading: the screen's first load starts the check.
     */
    val state = MutableStateFlow<ProfileState>(ProfileStateLoading.INSTANCE)

    /**
     * The status check of the added number (ProfileContent's load and its Try again): loading while the account's
     * lines are read from the carrier; ready once the current line reads as active; none when the lines can't be read
     * or the line is not active yet.
     */
    fun load() {
        state.value = ProfileStateLoading.INSTANCE
        scope.launch {
            subscriptionsUseCase.reloadSubscriptions().collect { result ->
                if (result is EmptyState || result is Loading) return@collect
                val current = ((result as? SuccessResult<*>)?.data as? Subscriptions)?.currentSubscription
                state.value = if (current?.subscriptionStatus == SubscriptionStatus.Active) ProfileStateReady.INSTANCE else ProfileStateNone.INSTANCE
            }
        }
    }
}
