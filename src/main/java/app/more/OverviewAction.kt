/*
 * Maps each More-screen event to a no-argument callback, chosen by the identifier given at
 * construction.
 */
package app.more

import kotlinx.coroutines.launch

class OverviewAction(
    private val viewModel: OverviewViewModel,
    private val identifier: Identifier
) : () -> Unit {
    enum class Identifier { Screen, Survey, Logout }

    override fun invoke() {
        when (identifier) {
            Identifier.Screen -> viewModel.logScreenOnly("More")
            // collect suspends, so it is launched in the view model's scope.
            Identifier.Survey -> viewModel.scope.launch { viewModel.collect() }
            Identifier.Logout -> viewModel.authUseCase.logout()
        }
    }
}
