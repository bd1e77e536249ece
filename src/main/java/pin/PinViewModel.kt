package pin

import account.api.SubscriptionsController
import android.content.ClipData
import android.content.ClipboardManager
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PinViewModel(
    private val subscriptionUseCase: SubscriptionsController,
    private val clipboardManager: ClipboardManager,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
    /**
     * Starts as Loading and is typed as ContextExecutor so PinLoaded and other states can replace
     * it.
     */
    val state = MutableStateFlow<ContextExecutor>(ContextExecutor.Loading)

    /** Copies the loaded PIN to the clipboard and raises showCopiedToast; nothing before a PIN has loaded. */
    suspend fun copyToClipboard() {
        val loaded = state.value as? PinLoaded ?: return
        val pin = loaded.pin ?: return
        clipboardManager.setPrimaryClip(ClipData.newPlainText("PIN", pin))
        state.value = loaded.copy(showCopiedToast = true)
    }
}
