/*
 * Invoking it with mode 0 logs a "Billing method" screen view for the view model; any other mode
 * launches a ViewModelJob in the view model's scope.
 */
package billing.subscription

import app.injection.BaseViewModel
import app.consent2.SuspendActions as ViewModelJob
import kotlinx.coroutines.launch

class ActionInvoker(
    val target: BillingMethodViewModel,
    val mode: Int
) : () -> Unit {
    override operator fun invoke() {
        when (this.mode) {
            0 -> BaseViewModel.logScreenOnly(target, "Billing method")
            else -> target.scope.launch { ViewModelJob(target, 20).invoke(this) }
        }
    }
}
