package cancelactions

import app.collect.SuspendingCollector
import cancellation.CancelViewModel
import kotlinx.coroutines.launch

/**
 * The delete-account confirmation's confirm action on its view model (`ComposeHelpers.ViewModelDialog` builds kind 20):
 * launches the deletion in the view model's scope, as `ProRataRefAction` 12 launches `SuspendingCollector` 13.
 */
class CancelAction(@JvmField val kind: Int, @JvmField val viewModel: CancelViewModel?) : () -> Unit {
    override fun invoke() {
        val model = viewModel ?: return
        model.scope.launch(block = SuspendingCollector(model, null, 13))
    }
}
