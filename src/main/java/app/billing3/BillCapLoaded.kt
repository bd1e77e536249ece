package app.billing3

import androidx.compose.ui.text.input.TextFieldValue as AppState
import app.injection.SaveState

data class BillCapLoaded(
        val currentBillCap: Int,
        val maximumBillCap: Int,
        val saveState: SaveState,
        val updatedCap: AppState) : SaveMode() {
    /**
     * Saving applies only to non-empty text that differs from currentBillCap. Text that is not
     * a valid int is never saving.
     */
    override fun isSaving(): Boolean {
        val text = updatedCap.text
        val parsed = (if (text.isEmpty()) "0" else text).toIntOrNull() ?: return false
        return currentBillCap != parsed &&
                updatedCap.text.isNotEmpty()
    }

    override fun getSaveMode(): SaveState {
        return saveState
    }

    /**
     * Prints "Loaded(" instead of the class name.
     */
    override fun toString(): String {
        return "Loaded(currentBillCap=" + currentBillCap + ", maximumBillCap=" + maximumBillCap +
                ", saveState=" + saveState + ", updatedCap=" + updatedCap + ")"
    }
}
