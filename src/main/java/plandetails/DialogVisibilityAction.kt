package plandetails

import androidx.compose.runtime.MutableState

/**
 * The edit-plan details form's remove-plan dialog switch, by kind: 0 opens the dialog (the "Remove plan"
 * button), 1 closes it (the dialog dismissed).
 */
class DialogVisibilityAction(private val visible: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = kind == 0
    }
}
