/*
 * Holds the add-ons use case and a state flow that starts as AddonsLoading; AddonsStartAction
 * reads both and moves the state to Loaded.
 */
package app.addons4

import analytics.bridge.AnalyticsBridge
import android.os.Bundle
import app.addons3.AddonsRepos as AddOnsUseCase
import app.injection.NavigatingViewModel as BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AddonsViewModel(
    val addonsUseCase: AddOnsUseCase,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel<AddonsNavTarget>(
    scope = scope,
    analyticsBridge = analyticsBridge,
) {
    /**
     * Typed as the base AddonsState so that it can later hold a Loaded value.
     */
    val addonsState: MutableStateFlow<AddonsState> = MutableStateFlow<AddonsState>(AddonsState.AddonsLoading)

    /** The analytics callback of the add-ons lists: logs the event as it is given. */
    fun onEvent(name: String, bundle: Bundle): Unit = logEvent(name, bundle) ?: Unit
}
