package app.sim

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.logging.CsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import sim.SimRepository

/**
 * The SIM activation screen's view model, built by SwitchingProvider case 0 (the validator is the
 * graph's `CsLogger(9)`). StateUpdateCollector kind 6 writes the activation state into [state].
 */
class SimViewModel(
    val simRepository: SimRepository,
    scope: CoroutineScope,
    val simValidator: CsLogger,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /** Loading until the activation state is read. */
    val state = MutableStateFlow<SimState>(SimLoading)
}
