package app.dialogs

import androidx.compose.runtime.MutableState

/** Shows ([kind] 18, back pressed) or hides (17, dismissed) the discard-changes dialog. */
class DialogStateAction(val dialogState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        dialogState.value = kind == 18
    }
}

/** The dialog's discard: closes it, then leaves through [onBack]. */
class DiscardAction(val onBack: () -> Unit, val dialogState: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
        onBack()
    }
}
