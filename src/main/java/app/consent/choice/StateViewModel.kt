/*
 * Holds a consent choice state flow that starts at ConsentChoice.Rejected.
 */
package app.consent.choice

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StateViewModel (
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    private val mutableState = MutableStateFlow(ConsentChoice.Rejected)

    /**
     * Exposes the mutable flow itself, so any holder can change the choice.
     */
    val state = mutableState
}
