package pin

import account.api.SubscriptionsController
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
    private val state = MutableStateFlow<ContextExecutor>(ContextExecutor.Loading)
}
