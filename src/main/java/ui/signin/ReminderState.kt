package ui.signin

import app.injection.SaveState
import java.time.LocalDate

/**
 * The contract-end reminder of the leave screen: the date the reminder is set for, the date the
 * user picked to change it to (null until one is picked) and where saving it stands.
 */
data class ReminderState(
    val date: LocalDate?,
    val selectedDate: LocalDate?,
    val saveState: SaveState,
)
