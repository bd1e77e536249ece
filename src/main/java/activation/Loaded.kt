/*
 * Loaded leave-ID state pairs an optional service message with the save state that getSavingState
 * returns.
 */
package activation

import app.injection.SaveState
import app.service.ServiceMessage

data class Loaded(
    val leaveIdServiceMessage: ServiceMessage?,
    val saveState: SaveState
) : SavingState() {
    override fun getSavingState(): SaveState {
        return saveState
    }
}
