package nordafen

import app.injection.BaseViewModel
import kotlinx.coroutines.launch
import tasks.ViewModelTask

// id picks the action: 0 logs the screen view, anything else runs the view model task.
class NordaFenAddonAction(private val viewModel: NordaFenViewModel, private val id: Int) : () -> Unit {
    /**
     * Each call with a nonzero id launches a new coroutine, so repeated invokes run the task
     * repeatedly.
     */
    override fun invoke() {
        when (id) {
            0 -> BaseViewModel.logScreenOnly(viewModel, "Plan - Call Abroad Select your add-on")
            else -> viewModel.scope.launch(block = ViewModelTask(viewModel, null, 23))
        }
    }
}
