/*
 * Relink screen state: the email if known, plus two save statuses.
 */
package relink

import app.injection.SaveState

data class RelinkSubscriptionState(
    val email: String?,
    val userInfoState: SaveState,
    val relinkState: SaveState
)
