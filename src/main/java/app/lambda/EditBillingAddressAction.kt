/*
 * A no-argument callback whose mode picks what it does: it either logs the billing-address screen
 * view or starts loading the edit form once.
 */
package app.lambda

import app.consent3.ConsentUtils
import kotlinx.coroutines.launch

class EditBillingAddressAction(
    val viewModel: EditPlanDetailsViewModel,
    val mode: Int,
) : () -> Unit {

    /**
     * Defaults to mode 0, the screen-logging action.
     */
    constructor(viewModel: EditPlanDetailsViewModel) : this(viewModel, 0)

    override fun invoke() {
        when (mode) {
            0 -> viewModel.logScreenOnly(screenName = "Edit plan details - billing address")
            else -> {
                val country = ConsentUtils.textFieldValueOf("United Kingdom")
                // Only start loading while no address state has been loaded yet
                if (viewModel.loaded == null) {
                    // Launched on the view model's scope so that the suspending, never-ending
                    // collect in loadState does not block the caller.
                    viewModel.scope.launch { viewModel.loadState(country) }
                }
            }
        }
    }
}
