package errors

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** View model whose state ActionReference 20 moves to [ErrorState]; starts with no state. */
class ErrorViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics) {
    val stateFlow = MutableStateFlow<Any?>(null)
}
