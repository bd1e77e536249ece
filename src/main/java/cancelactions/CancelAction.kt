package cancelactions

import cancellation.CancelViewModel

/**
 * The cancel confirmation's confirm action on its view model (`ComposeHelpers.ViewModelDialog` builds kind 20);
 * its body is written nowhere, so it changes nothing (guess).
 */
class CancelAction(@JvmField val kind: Int, @JvmField val viewModel: CancelViewModel?) : () -> Unit {
    override fun invoke() {
    }
}
