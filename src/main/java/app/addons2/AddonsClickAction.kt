/*
 * Maps the action id to a view-model effect: 0 logs an event, 1 logs a screen view, and any other
 * id launches back navigation.
 */
package app.addons2

import kotlinx.coroutines.launch

class AddonsClickAction(private val viewModel: AddonsViewModel, private val actionId: Int) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> viewModel.logEventOnly("addon_click_rest_of_world_search")
            1 -> viewModel.logScreenOnly("Plan - add-ons UK")
            else -> viewModel.scope.launch { viewModel.navigateBack() }
        }
    }
}
