/*
 * Immutable snapshot of the delete-account screen, holding only its save state.
 */
package deleteaccount

import app.injection.SaveState

data class DeleteAccountState(val saveState: SaveState)
