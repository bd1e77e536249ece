/*
 * Leave-ID screen state: a save status and its response, which may be null.
 */
package app.leaveid2

import app.account.LeaveIdPayGResponse
import app.injection.SaveState

data class Loaded(
    val saveState: SaveState,
    val responseData: LeaveIdPayGResponse?
) : SavingStateHolder() { override fun getSavingState() = saveState }
