package app.sim

import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState

/** States of the SIM activation screen, as StateUpdateCollector kind 6 sets them. */
sealed class SimState

/** The activation state is being read. */
object SimLoading : SimState()

/** The SIM is already active: no form is shown. */
object SimAlreadyActive : SimState()

/** The activation state could not be read. */
object SimErrorState : SimState()

/**
 * The activation form: the SIM number and its confirmation, the validity of each, whether the
 * activation was saved, its save state and why the last activation answered as it did.
 */
data class SimForm(
    val simInput: TextFieldValue,
    val confirmSimInput: TextFieldValue,
    val validity: SimValidity,
    val confirmValidity: SimValidity,
    val saved: Boolean,
    val saveState: SaveState,
    val source: SimSource
) : SimState()
