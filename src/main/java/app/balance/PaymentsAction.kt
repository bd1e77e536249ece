/*
 * Runs a payments screen action by type code: 0 logs the screen where a payment date edit is
 * refused, and 1 or any other code reloads.
 */
package app.balance

import actions.Action
import kotlinx.coroutines.launch

class PaymentsAction(
    private val viewModel: PaymentsViewModel,
    private val type: Int
) : Action {
    override fun invoke() {
        when(type) {
            0 -> {
                viewModel.logScreenOnly("Payments - edit payment date not allowed")
            }
            1 -> {
                // load collects the balance flow, so it is launched rather than awaited here.
                viewModel.scope.launch {
                    viewModel.load()
                }
            }
            else -> {
                viewModel.scope.launch {
                    viewModel.load()
                }
            }
        }
    }
}
