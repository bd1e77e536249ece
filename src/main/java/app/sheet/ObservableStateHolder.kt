/*
 * Keeps sheet UI state in a flow that starts at SheetState.secondaryTypeface; state is the same
 * mutable flow, so readers can also write it.
 */
package app.sheet

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ObservableStateHolder(scope: CoroutineScope, analytics: AnalyticsBridge) :
    BaseViewModel(scope, analytics) {
    val mutableState = MutableStateFlow(SheetState.secondaryTypeface)
    val state = mutableState
}
