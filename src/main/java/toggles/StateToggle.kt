package toggles

import androidx.compose.runtime.MutableState

/** Flips a Boolean state (app.purchase.ScreenLambda kind 20's overlay toggle, kind 26 here). */
class StateToggle(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
