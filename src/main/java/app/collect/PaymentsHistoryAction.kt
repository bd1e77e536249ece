/*
 * Runs one of two payment-history actions, chosen by kind. Kind 0 logs the screen view. Any other
 * value collects the ticketed history and writes each result into the view model's state, mapping
 * every item to its display form.
 */
package app.collect

import app.functions.Action
import kotlinx.coroutines.launch

class PaymentsHistoryAction(val viewModel: PaymentsHistoryViewModel,val kind: Int): Action {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.logScreen("Payments - payment history")
            else -> viewModel.scope.launch {
                viewModel.paymentsHistoryUseCase.getTicketedPaymentsHistory().collect {

                    when (it) {
                        is DomainData.Data -> {
                            viewModel.state.value = LoadedPayments(
                                payments = it.data.items.map { ticketedPayment ->
                                    ticketedPayment.toPaymentsUi()
                                },
                            )
                        }
                        is DomainData.Exception -> {
                            // The lambda passed to LoadError does the logging, so the exception is
                            // logged only when that lambda is invoked.
                            viewModel.state.value = LoadError {
                                viewModel.analytics.logException(it.e)
                            }
                        }
                    }
                }

            }
        }
    }
}
