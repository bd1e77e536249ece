package billingopen

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the open-bill screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class BillingOpenViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
