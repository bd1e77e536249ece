package help

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the help screen. Built by SwitchingProvider; the subscriptions use case stays with
 * this screen, scope and analytics go to BaseViewModel.
 */
class HelpViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics)
