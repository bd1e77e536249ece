/*
 * Keeps the upgrade flow's state in one MutableStateFlow that starts at NoUpgradeFlowState, on a
 * BaseViewModel built from the given scope and analytics bridge.
 */
package app.upgrade.state

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class UpgradeFlowViewModel(
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(
    coroutineScope = scope,
    analytics = analyticsBridge
) {

    val stateFlow: MutableStateFlow<UpgradeFlowState> =  MutableStateFlow(
        value = NoUpgradeFlowState
    )

    /**
     * This is the same instance as stateFlow, so a write through either name is seen through both.
     */
    val state: MutableStateFlow<UpgradeFlowState> = stateFlow

}
