/*
 * Reacts to a focus change of type b2.b0_2 on the view model q0_2 and does nothing unless the new
 * focus value differs from b(). On a change it writes the value into f, then calls r_2.x when b()
 * is true, enabled is set and expanded is not, and calls r_2.o otherwise. When focus is gained and
 * d() is present, it launches SuspendTaskLambda in mode 11 on scope. When focus is lost, it calls
 * focusRequester.g(null).
 */
package app.flow2

import app.account.SuspendTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.flow2.q0_2
import app.flow2.r_2

class StateChangeHandler(
    val viewModel: q0_2,
    val enabled: Boolean,
    val expanded: Boolean,
    val pointerState: l3.x_2,
    val textValue: l3.w_2,
    val offsetMapping: l3.k_2,
    val transformedText: l3.q_2,
    val focusRequester: a1.y1_2,
    val scope: CoroutineScope,
    val clipboard: m0.c_2,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = with(viewModel) {
        val focusState = p1 as b2.b0_2
        // When the focus value already equals b(), nothing happens, so repeated events carrying
        // the same focus are ignored.
        if (b() != focusState.a()) {
            f.value = focusState.a()
            if (b() && enabled && !expanded) {
                r_2.x(
                    pointerState,
                    viewModel,
                    textValue,
                    offsetMapping,
                    transformedText,
                )
            } else {
                r_2.o(viewModel)
            }
            // launch does not suspend, so the task runs after this handler returns and is not
            // awaited here.
            if (focusState.a()) d()?.let { destination ->
                // Start the focus-gained work in the given scope
                scope.launch(
                    block = SuspendTaskLambda(
                        clipboard,
                        textValue,
                        viewModel,
                        destination,
                        transformedText,
                        null,
                        11,
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }
            // Runs only on focus loss, after r_2.o has been called.
            if (!focusState.a()) focusRequester.g(null)
        }
    }
}
