package app.pin

import app.injection.BaseViewModel
import kotlinx.coroutines.launch
import tasks.SuspendAction

/**
 * Runs one of two actions picked by kind: 0 only logs an event, and any other value may start
 * loading.
 */
class EditPinAction(
  val viewModel: EditPinViewModel,
  val kind: Int,
) : () -> Unit {
  override operator fun invoke() {
    when (kind) {
      0 -> BaseViewModel.logEventOnly(viewModel, "Account pin")
      else -> {
        // Only start loading while no loaded state is present yet
        if (viewModel.loadedState == null) {
          // Starting, Loading and Error states all count as not loaded, so any of them allows a
          // launch.
          viewModel.scope.launch(block = SuspendAction(viewModel, null, 24))
        }
      }
    }
  }
}
