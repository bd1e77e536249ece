package app.lambda

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.injection.BaseViewModel
import app.navigation.destinations.ConfirmAddressScreenDestination
import app.settings2.Address2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.AnalyticsTracker

class EditPlanDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsBridge,
    scope: CoroutineScope,
    val analyticsTracker: AnalyticsTracker,
    val subscriptionsUseCase: SubscriptionsController,
) : BaseViewModel(coroutineScope = scope, analytics = analytics) {

    /**
     * Without an address argument, all six fields start as empty strings.
     */
    val previousAddress =
        ConfirmAddressScreenDestination.fromSavedStateHandle(savedStateHandle).address
            ?: Address2("", "", "", "", "", "")

    val editOtp =
        ConfirmAddressScreenDestination.fromSavedStateHandle(savedStateHandle).subscriptionId

    /**
     * Starts as EnabledState, so loaded stays null until a Loaded value is stored.
     */
    val loadedState = MutableStateFlow<BaseState>(EnabledState)
    /**
     * EditBillingAddressAction checks this for null to avoid reloading an already loaded form.
     */
    val loaded get() = loadedState.value as? Loaded

}
