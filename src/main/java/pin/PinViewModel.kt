package pin

import account.api.SubscriptionsController
import android.content.ClipData
import android.content.ClipboardManager
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.injection.StateUpdateCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PinViewModel(
    private val subscriptionUseCase: SubscriptionsController,
    val clipboardManager: ClipboardManager,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
    /**
     * Starts as Loading and is typed as ContextExecutor so PinLoaded and other states can replace
     * it.
     */
    val state = MutableStateFlow<ContextExecutor>(ContextExecutor.Loading)

    private var loading: Job? = null

    init {
        retry()
    }

    /**
     * Loads the current line's PIN: StateUpdateCollector 14 writes Loading, the loaded PIN or the error.
     * A retry replaces the previous load, so one collector runs at a time.
     */
    fun retry() {
        loading?.cancel()
        loading = scope.launch { subscriptionUseCase.observe().collect(StateUpdateCollector(this@PinViewModel, 14)) }
    }

    /** The loaded PIN is shown whole ([PinLoaded] has no hidden form), so there is nothing more to reveal. */
    fun revealPin() {}

    /** A tap on the PIN hides the copied toast. */
    fun onPinClick() {
        val loaded = state.value as? PinLoaded ?: return
        state.value = loaded.copy(showCopiedToast = false)
    }

    /** The Copy button: [copyPinAction]. */
    fun copyPin() = copyPinAction(this).invoke()

    /** Copies the loaded PIN to the clipboard and raises showCopiedToast; nothing before a PIN has loaded. */
    suspend fun copyToClipboard() {
        val loaded = state.value as? PinLoaded ?: return
        val pin = loaded.pin ?: return
        clipboardManager.setPrimaryClip(ClipData.newPlainText("PIN", pin))
        state.value = loaded.copy(showCopiedToast = true)
    }

    /** The PIN's load (ActionDispatcher 5): the current line through StateUpdateCollector 14, as [retry] starts it. */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) =
        subscriptionUseCase.observe().collect(StateUpdateCollector(this, 14))
}
