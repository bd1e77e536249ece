package app.coroutines

import androidx.compose.runtime.State

/**
 * Supplies the current value of a collected screen state (`billing/subscription/ScreenLambda` kind 25 remembers
 * it as `StateValueSupplier(uiState, 7)` and hands it to the landing screen's event collector).
 */
class StateValueSupplier(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
