package options

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The options screen's model (`addons.ComposeHelpers.OptionsScreen`), built as SwitchingProvider 3 builds it:
 * its state, none until set.
 */
class OptionsViewModel(
    val subscriptionsController: SubscriptionsController,
    scope: CoroutineScope?,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {
    val uiState = MutableStateFlow<Any?>(null)
}

/**
 * The options screen's action on its view model (`OptionsScreen` builds kind 0 and hands it to its content);
 * its body is written nowhere, so it changes nothing (guess).
 */
class OptionsAction(@JvmField val viewModel: OptionsViewModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
