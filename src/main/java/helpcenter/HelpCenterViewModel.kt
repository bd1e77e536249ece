package helpcenter

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the help centre screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class HelpCenterViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
