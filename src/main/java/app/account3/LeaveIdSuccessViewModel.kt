/*
 * Holds the clipboard, the screen state and the running toast job, which LeaveIdSuccessAction
 * reads and replaces.
 */
package app.account3

import android.content.ClipboardManager
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class LeaveIdSuccessViewModel(
    val clipboardManager: ClipboardManager,
    scope:CoroutineScope,
    analytics:AnalyticsBridge,
):BaseViewModel(scope,analytics) {
    private val state = MutableStateFlow<ReceiptState>(LoadingState.INSTANCE)
    /**
     * Exposes the mutable flow itself, so outside code can write to it. It starts at
     * LoadingState.INSTANCE.
     */
    val uiState = state

    var toastJob: Job? = null
}
