package changepayment

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the change-payment screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class ChangePaymentViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
