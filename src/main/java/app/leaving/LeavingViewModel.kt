package app.leaving

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The leave-ID screen's view model (billing/subscription/ScreenLambda's last branch binds NordaFenAction 14-16, its
 * `load`, `dismissWarning` and `sendCancelRequest`, and ActionThunk 28, the live-chat click, on it). [state] is null
 * until loaded, then the screen's `app.account.viewmodel.LeaveIdState` (the branch passes a null state on).
 */
class LeavingViewModel(
    scope: CoroutineScope? = null,
    analytics: AnalyticsBridge? = null
) : BaseViewModel(scope, analytics) {
    val state = MutableStateFlow<Any?>(null)
}
