package app.leaveid

import analytics.bridge.AnalyticsBridge
import android.content.ClipboardManager
import app.account.SubscriptionDependencies
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class LeaveIdViewModel
(
    private val leaveIdUseCase: SubscriptionDependencies,
    private val clipboardManager: ClipboardManager,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {

    // Starts at ScreenStateEmpty, so collectors see the empty screen before anything is loaded.
    private val mutableState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenStateEmpty.INSTANCE)
    // Same MutableStateFlow object as mutableState, so a value set through either is seen by every
    // collector.
    val state = mutableState
}
