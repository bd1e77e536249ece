/*
 * Reads its subscription id from navigation arguments and holds a mutable state flow that starts
 * at CrashHandler.initialState.
 */
package app.consent2

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.ElneTraOnboardingDecisionScreenDestination
import app.consent5.PreferenceSubscriptionRepository
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: PreferenceSubscriptionRepository,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Read once at construction from savedStateHandle through the destination's argsFrom and
     * stored in a val, so later changes to the handle are not seen.
     */
    private val subscriptionId = ElneTraOnboardingDecisionScreenDestination.argsFrom(savedStateHandle).subscriptionId

    val state = MutableStateFlow(CrashHandler.initialState)
}
