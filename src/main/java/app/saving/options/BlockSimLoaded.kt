/*
 * Holds a loaded SIM-block form. It compares the chosen block state with the service flag to tell
 * whether there are unsaved changes.
 */
package app.saving.options

import app.injection.SaveState
import subscription.ServiceFlag
import app.saving.options.SaveState as BlockSimState

data class BlockSimLoaded(
    val subscriptionId: String,
    val mobileNumber: String,
    val serviceState: ServiceFlag,
    val currentBlockState: Boolean,
    val saveState: SaveState
): BlockSimState() {

    /**
     * Example: if the service flag is enabled and currentBlockState is false, the form is dirty;
     * equal values mean there is nothing to save.
     */
    override fun isDirty(): Boolean {
        return currentBlockState != serviceState.isEnabled
    }

    override fun getSavingState(): SaveState {
        return saveState
    }

    override fun toString(): String {
        return "Loaded(subscriptionId=$subscriptionId, mobileNumber=$mobileNumber, serviceState=$serviceState, currentBlockState=$currentBlockState, saveState=$saveState)"
    }
}
