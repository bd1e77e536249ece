package faq

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * View model of the FAQ screen. Built by SwitchingProvider; scope and analytics go to BaseViewModel.
 */
class FaqViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics)
