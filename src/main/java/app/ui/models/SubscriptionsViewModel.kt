/*
 * Keeps a subscriptions controller and a remote config source beside a screen state that starts at
 * EmptyModel.
 */
package app.ui.models

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.service.RemoteConfigSource

class SubscriptionsViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val serviceMessageUseCase: RemoteConfigSource,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Typed as ContextExecutor? so it can also hold a LoadedState.
     */
    val state = MutableStateFlow<ContextExecutor?>(EmptyModel)
}
