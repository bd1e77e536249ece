package planinfo

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the plan info screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class PlanInfoViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
