package plans

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.navigation.destinations.AvailablePlansScreenDestination
import app.injection.BaseViewModel
import app.network.EmptyState
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import plans.SavingSaveState.INSTANCE as BadgeContent

class PlansViewModel(
    savedStateHandle: SavedStateHandle,
    val subscriptionUseCase: SubscriptionsController,
    val plansUseCase: PlanRepository,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Typed Any? so any state object can be emitted. It starts as BadgeContent.
     */
    val state = MutableStateFlow<Any?>(BadgeContent)

    /**
     * The request source and subscription type come from two separate reads of the same saved state handle.
     */
    val navigationArgs = AvailablePlansScreenDestination.fromSavedStateHandle(savedStateHandle).requestSource
    val navigationState = AvailablePlansScreenDestination.fromSavedStateHandle(savedStateHandle).subscriptionType

    /**
     * Reads the current subscription again into the loaded plans (the screen calls it once a save
     * on it succeeded). Before the plans are loaded, or when the read fails, the state stays.
     */
    fun refreshSubscription() {
        scope.launch {
            val result = subscriptionUseCase.observe().first { it !is EmptyState }
            val loaded = state.value as? Loaded ?: return@launch
            val subscription = (result as? SuccessResult)?.value as? Subscription ?: return@launch
            state.value = loaded.copy(subscription = subscription)
        }
    }
}
