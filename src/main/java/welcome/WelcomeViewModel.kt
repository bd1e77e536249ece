package welcome

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the welcome screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class WelcomeViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
