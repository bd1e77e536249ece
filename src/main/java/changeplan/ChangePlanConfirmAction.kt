package changeplan

import app.injection.BaseViewModel
import kotlinx.coroutines.launch
import tasks.ViewModelTask

// id picks the action: 0 logs the screen view, anything else runs the view model task.
class ChangePlanConfirmAction(private val viewModel: ChangePlanViewModel, private val id: Int) : () -> Unit {
    /**
     * Any nonzero id launches ViewModelTask with 24, and each call starts another coroutine.
     */
    override fun invoke() {
        when (id) {
            0 -> BaseViewModel.logScreenOnly(viewModel, "Plan - change plan confirmation")
            else -> viewModel.scope.launch(block = ViewModelTask(viewModel, null, 24))
        }
    }
}
