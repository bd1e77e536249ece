/*
 * Acts as a click callback for the edit-email screen. Kind 0 only logs the screen, and any other
 * kind launches work in the view model's scope unless the status is already Loaded.
 */
package app.plan

import app.coroutines.SuspendBlock
import kotlinx.coroutines.launch

class OnEmailActionClick(
    val viewModel: EditSubscriptionEmailViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.logScreenOnly("Edit plan details - email address")
            else -> {
                val state = viewModel.loadedState()
                // Loading only starts while no subscription has been loaded yet
                if (state == null) {
                    viewModel.scope.launch(block = SuspendBlock(viewModel, null, 18))
                }
            }
        }
    }
}
