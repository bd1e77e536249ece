/*
 * Upgrade prompt view model: state starts at UpgradeIdle, and saveLastPopupDate records the popup
 * date only once state is Loaded.
 */
package upgrade2

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import popup.UpgradeStateProvider

class UpgradeViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val upgradeUseCase: UpgradeStateProvider,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(scope, analyticsBridge) {
    val state = MutableStateFlow<UpgradeState>(UpgradeIdle)
    fun saveLastPopupDate() {
        // A single snapshot of state gives a stable smart cast; if it is not Loaded, the call does
        // nothing.
        val currentState = state.value
        if (currentState is Loaded) {
            upgradeUseCase.saveLastPopupDate(currentState.subscription)
        }
    }
}
