package app.saving2

import app.collectors.DispatchingSuspendLambda
import kotlinx.coroutines.launch

/** [index] 0 logs the screen view; any other value launches the view model's coroutine work. */
class ManageAddonAction(private val viewModel: NordaFenViewModel, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        // The index is fixed at construction, so an instance always performs the same one of the
        // two actions.
        when (index) {
            0 -> viewModel.logScreenOnly("Plan - Call Abroad manage add-on")
            else -> viewModel.scope.launch(block = DispatchingSuspendLambda(viewModel, null, 29))
        }
    }
}
