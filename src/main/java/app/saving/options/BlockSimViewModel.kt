/*
 * Holds the SIM-block screen state in a public mutable flow that any holder can write. The flow
 * starts at BlockSimLoading, imported here under the name BlockSimInitialState.
 */
package app.saving.options

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import subscription.SimRepos
import app.saving.options.SaveState as BlockSimState
import app.saving.options.BlockSimLoading as BlockSimInitialState

class BlockSimViewModel (
    val blockSimUseCase: SimRepos,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
): BaseViewModel(coroutineScope = scope, analytics = analytics) {
    val state = MutableStateFlow<BlockSimState>(BlockSimInitialState)
}
