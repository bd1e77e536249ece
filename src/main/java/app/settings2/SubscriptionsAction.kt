/*
 * Callback for the subscriptions screen: the identifier either logs the screen view or relaunches
 * restoreData in the view model's scope to reload the list.
 */
package app.settings2

import kotlinx.coroutines.launch

class SubscriptionsAction(
    private val viewModel: SubscriptionsViewModel,
    private val identifier: Identifier
) : () -> Unit {

    enum class Identifier { Screen, ReloadData }

    override fun invoke() {
        when (identifier) {
            Identifier.Screen -> viewModel.logScreenOnly("View subscriptions")
            Identifier.ReloadData -> viewModel.scope.launch {
                viewModel.restoreData()
            }
        }
    }
}
