/*
 * Action 0 logs the payment-choice screen; any other value launches updatePayment in the view
 * model's scope.
 */
package app.payg

import kotlinx.coroutines.launch

class PaymentActionCallback(val viewModel: PaygViewModel, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.logScreenOnly("How do you want to pay?")
            else -> with(viewModel) { scope.launch { updatePayment() } }
        }
    }

}
