package on

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** What [StatusViewModel] holds; READY is the one value its writer (`ActionDispatcher` 16) sets. */
enum class Status {
    READY
}

/**
 * The view model `app.payment.actions.ActionDispatcher` case 16 sets back to [Status.READY].
 * Written nowhere else; nothing builds it yet, and it starts READY (guess).
 */
class StatusViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics) {
    val state = MutableStateFlow(Status.READY)
}
