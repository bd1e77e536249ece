package plandetails

import androidx.compose.runtime.MutableState

/** The remove-plan dialog's confirm: the dialog closes and the plan's removal starts. */
class ConfirmRemoveAction(
    private val onRemovePlan: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        onRemovePlan()
    }
}
