package app.actions

import app.subscriptionscreen.SubscriptionStatusViewModel

/**
 * A route's remembered view-model action (R8-merged: [kind] names the route). The subscription-status
 * route's (kind 4) loads its view model; the others' view models have nothing to load.
 */
class ViewModelAction(val kind: Int, val viewModel: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 4) (viewModel as SubscriptionStatusViewModel).load()
    }
}
