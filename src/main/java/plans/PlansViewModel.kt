package plans

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepository
import app.navigation.destinations.AvailablePlansScreenDestination
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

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
}
