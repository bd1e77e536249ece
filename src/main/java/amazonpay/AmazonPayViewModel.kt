package amazonpay

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the Amazon Pay screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class AmazonPayViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
