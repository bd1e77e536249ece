/*
 * Writes each emitted network result into TopUpViewModel's checkout state, with type choosing the
 * mapping. Type 0 replaces the state outright: success data becomes the state, errors and failures
 * become CheckoutFailed, and any other result becomes CheckoutDone. Other types act only on a
 * Loaded state, turning success into ShowCheckout with the same selection and card.
 */
package addons

import addons.Loaded as LoadedPaymentState
import app.injection.SaveState
import app.network.EmptyState
import app.network.AppCheckState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.payments2.Checkout
import kotlinx.coroutines.flow.FlowCollector

internal class StateUpdater(
    val viewModel: TopUpViewModel,
    private val type: Int
) : FlowCollector<AppCheckState<*>> {
    override suspend fun emit(value: AppCheckState<*>) {
        when (type) {
            0 -> {
                viewModel.state.value = when (value) {
                    is SuccessResult<*> -> value.data as CheckoutState
                    is ErrorResult,
                    is FailureResult -> CheckoutFailed
                    else -> CheckoutDone
                }
            }
            else -> {
                // Results that arrive while the state is not Loaded are ignored.
                val s = viewModel.state.value as? LoadedPaymentState ?: return
                viewModel.state.value = if (value is SuccessResult<*>) {
                    // on success show the returned checkout
                    val checkout = value.data as Checkout
                    ShowCheckout(
                        subscription = s.subscription,
                        checkout = checkout,
                        selectedState = s.selectedState,
                        existingCard = s.existingCard,
                        saveCard = s.saveCard
                    )
                } else {
                    // Non-success results only update the progress, through
                    // SaveState.toSaveStatus.
                    s.copy(
                        paymentStateProgress = SaveState.toSaveStatus(value)
                    )
                }
            }
        }
    }
}
