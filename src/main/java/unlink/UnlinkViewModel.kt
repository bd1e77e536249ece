package unlink

import app.account.SubscriptionDependencies
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the unlink screen. Built by SwitchingProvider; the dependencies stay with this screen, scope and analytics go
 * to BaseViewModel.
 */
class UnlinkViewModel(
    private val subscriptionDependencies: SubscriptionDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics)
