/*
 * Holds account state starting at ConstantDefaults.EMPTY. The public state is the same
 * MutableStateFlow instance, so a value set through either is seen through both.
 */
package app.constants

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class AccountViewModel(
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    private val mutableState: MutableStateFlow<ConstantDefaults> =
        MutableStateFlow(ConstantDefaults.EMPTY)
    val state: MutableStateFlow<ConstantDefaults> = mutableState
}
