/*
 * A callable steered by the kind fixed at construction: kind 0 only logs a fixed screen name,
 * while any other kind launches DispatchingSuspendLambda with code 18 on the view model's scope.
 */
package app.navigation3

import app.collectors.DispatchingSuspendLambda
import kotlinx.coroutines.launch

class PaymentAction(private val viewModel: DirectDebitViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 1 and the else branch run identical code, so negative and larger kinds behave like
        // 1.
        when (kind) {
            0 -> {
                viewModel.logScreenOnly("Payments - edit payment date not allowed")
            }

            1 -> {
                with(viewModel) {
                    // launch returns at once, so invoke does not wait for this work.
                    scope.launch {
                        // Receives the launched coroutine's scope as its argument.
                        DispatchingSuspendLambda(
                            viewModel, null, 18
                        ).invoke(this)
                    }
                }
            }

            else -> {
                with(viewModel) {
                    scope.launch {
                        DispatchingSuspendLambda(
                            viewModel, null, 18
                        ).invoke(this)
                    }
                }
            }
        }
    }
}
