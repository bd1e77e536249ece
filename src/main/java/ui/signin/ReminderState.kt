package ui.signin

import app.injection.SaveState
import java.time.LocalDate

/**
 * The leave (cancel my plan) screen's loaded state: the contract end date it reasons from, the
 * date the plan is cancelled on (null until a cancel request returns one; AddonFlowCollector
 * mode 7 sets it as `date`) and where the cancel request stands.
 */
data class ReminderState(
    val contractEndDate: LocalDate,
    val date: LocalDate?,
    val saveState: SaveState,
) : BaseScreen()
