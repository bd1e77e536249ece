package plandetails

import app.payments.effects.SubscriptionViewModel

/**
 * The edit-plan screen's view-model action, by kind: 0 logs the screen view, as its siblings'
 * kind 0 do ("Edit plan details - email address", "... - billing address").
 */
class EditPlanViewModelAction(private val viewModel: SubscriptionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.logScreenOnly("Edit plan details")
    }
}
