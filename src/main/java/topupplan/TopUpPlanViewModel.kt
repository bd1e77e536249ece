package topupplan

import account.api.SubscriptionsController
import app.payments.TopUpDependencies
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the top-up plan screen. Built by SwitchingProvider; the dependencies stay with this screen, scope and analytics go
 * to BaseViewModel.
 */
class TopUpPlanViewModel(
    private val subscriptionsUseCase: SubscriptionsController,
    private val topUpDependencies: TopUpDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics)
