package ui.signin

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the contract-end reminder (leave) screen. Its state holds a ReminderState once the
 * subscription's contract end date is known, or a no-reminder state; null until the first load.
 */
class ReminderViewModel(
    coroutineScope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(coroutineScope, analytics) {
    val state = MutableStateFlow<Any?>(null)
}
