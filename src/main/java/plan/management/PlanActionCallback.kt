/*
 * A no-argument callback whose behaviour is chosen by kind. Kind 0 only logs a screen event. Any
 * other kind launches SuspendActions case 21 in the view model's scope.
 */
package plan.management

import app.consent2.SuspendActions
import app.injection.BaseViewModel
import kotlinx.coroutines.launch

class PlanActionCallback(
    private val viewModel: PlanSelectionViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                BaseViewModel.logScreenOnly(viewModel, "Plan - change plan selection")
            }
            else -> {
                viewModel.scope.launch { SuspendActions(viewModel, 21).invoke(this) }
            }
        }
    }
}
