/*
 * Builds click lambdas for a PinViewModel: one logs the instructions screen, the other launches
 * the PIN copy.
 */
package pin

import kotlinx.coroutines.launch

// Click handlers bound to a PinViewModel.
fun viewInstructionsAction(viewModel: PinViewModel): () -> Unit = {
    viewModel.logScreenOnly("Plan - customer service PIN")
}

fun copyPinAction(viewModel: PinViewModel): () -> Unit = {
    viewModel.scope.launch { viewModel.copyToClipboard() }
}
