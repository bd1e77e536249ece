package app.subscriptionscreen

import app.ui5.LoadingState.Loading as InitialLoading
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import account.api.SubscriptionsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class SubscriptionStatusViewModel(
    private val useCase: SubscriptionsController,
    scope: CoroutineScope,
    analyticsTracker: AnalyticsBridge
) : BaseViewModel(scope, analyticsTracker) {

    /**
     * Starts in Loading with InitialLoading, so the screen shows that state until it is replaced.
     */
    private val uiState = MutableStateFlow(SubscriptionScreenLoading(InitialLoading))
}
