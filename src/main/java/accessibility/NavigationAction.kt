/*
 * Case 0 only logs the Payments screen. Any other case launches a DispatchingSuspendLambda in the
 * view model's scope and returns without waiting for it.
 */
package accessibility

import app.collectors.DispatchingSuspendLambda
import app.injection.BaseViewModel
import kotlinx.coroutines.launch

internal class NavigationAction(
    private val caseIndex: Int,
    private val viewModel: BaseViewModel
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> viewModel.logScreenOnly("Payments")
            else -> {
                val scope = viewModel.scope
                scope.launch(block = DispatchingSuspendLambda(viewModel, null, 3))
            }
        }
    }
}
