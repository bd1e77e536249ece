/*
 * Runs one of three steps on a PaymentViewModel, picked by kind: kind 0 tracks the review screen,
 * kind 1 starts collecting subscriptions, and any other kind leaves checkout.
 */
package app.overdue

import app.injection.SaveState
import kotlinx.coroutines.launch

class PaymentStepAction(
    val viewModel: PaymentViewModel,
    val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                viewModel
                    .apply {
                        trackScreen("Make a payment - review payment")
                    }
            }
            1 -> {
                viewModel
                    .apply {
                        // The launch returns at once, and the collection keeps running in the view
                        // model's scope until its flow ends or the scope is cancelled.
                        scope.launch {
                            CollectStateCoroutine(1, viewModel)()
                        }
                    }
            }
            else -> {
                val stateFlow = viewModel.stateFlow
                val value = stateFlow.value
                // Only ShowCheckout changes: it becomes Loaded with the same amount and
                // subscription, NotSaving, and the checkout dropped; any other state is left as
                // is.
                if (value is ShowCheckout) {
                    stateFlow.value = Loaded(
                        value.paymentAmount,
                        value.subscription,
                        SaveState.NotSaving
                    )
                }
            }
        }
    }
}
