package progress

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the progress screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class ProgressViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
