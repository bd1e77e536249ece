package documents

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.injection.SaveState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** View model of the documents screen (app.purchase.ScreenLambda kind 16); [load] marks it as loading again. */
class DocumentsViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics) {
    val loadState = MutableStateFlow(SaveState.SaveInProgress)

    fun load() {
        loadState.value = SaveState.SaveInProgress
    }
}
