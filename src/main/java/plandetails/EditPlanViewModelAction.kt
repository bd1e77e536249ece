package plandetails

import app.payments.effects.SubscriptionViewModel

/**
 * The edit-plan screen's view-model action, by kind: it logs nothing (the first commit names no
 * screen view for the edit-plan screen itself; its siblings' names are for the email and billing-address screens).
 */
class EditPlanViewModelAction(private val viewModel: SubscriptionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
