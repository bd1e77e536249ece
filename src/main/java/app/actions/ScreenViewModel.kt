/*
 * A view model whose only state is a screen flag that starts as Initial; kind 0 of
 * ActionDispatcher sets it to Triggered.
 */
package app.actions

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ScreenViewModel(
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(
    coroutineScope = scope,
    analytics = analyticsBridge,
) {
    val screenState = MutableStateFlow(ScreenState.Initial)
}
