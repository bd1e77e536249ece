/*
 * A no-argument action bound to the plan-change view model. Position 0 logs a screen view whose
 * name depends on whether the request came from onboarding. Any other position launches
 * SuspendActions case 6 in the view model's scope.
 */
package app.coroutines2

import app.consent2.SuspendActions
import app.injection.BaseViewModel
import kotlinx.coroutines.launch

internal class PlanScreenAction(val plan: PlanChangeViewModel, val position: Int) : () -> Unit {
    override fun invoke() {
        when (position) {
            0 -> {
                val viewModel = plan
                BaseViewModel.logScreenOnly(viewModel, if (viewModel.requestSource.isOnboarding()) "Onboarding - PAYG - confirm plan" else "New Plan Details")
            }
            else -> {
                val viewModel = plan
                viewModel.scope.launch { SuspendActions(viewModel, 6).invoke(this) }
            }
        }
    }
}
