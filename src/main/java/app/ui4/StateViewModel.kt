/*
 * Holds the theme variant, which starts at Default, as a flow that only this module can write.
 */
package app.ui4

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class StateViewModel(scope: CoroutineScope, analytics: AnalyticsBridge) : BaseViewModel(scope, analytics) {
    internal val state = MutableStateFlow(ThemeVariant.Default)
    /**
     * This is the same flow typed as Flow, so callers outside the module get no setter.
     */
    val stateFlow = state as Flow<ThemeVariant>
}
