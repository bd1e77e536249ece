package app.consent.state

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * SuspendActions case 1's view model: its load observes the line's current subscription from
 * [repository] (the results go to UiStateCollector kind 21).
 */
class SubscriptionViewModel(
    val repository: SubscriptionsController,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge?,
) : BaseViewModel(scope, analytics)
