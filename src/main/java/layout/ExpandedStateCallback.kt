package layout

import androidx.compose.runtime.MutableState

/**
 * The callback app.purchase.ScreenLambda kind 20 adds to its box's modifier, holding the expanded
 * state. What it reads is named nowhere, so it does nothing.
 */
class ExpandedStateCallback(private val isExpanded: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
