package activatesim

import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState
import app.sim.SimSource
import app.sim.SimValidity

/** The SIM activation screen's state (StateUpdateCollector kind 6 sets it from the activation-state read). */
sealed class ActivateSimState {
    open fun canSave(): Boolean = false
    open fun saveStatus(): SaveState = SaveState.NotSaving
    open fun saveError(): SimSource = SimSource.NA
}

/** Nothing to show: also the already-active SIM (kind 6's "no form is shown"). */
object ActivateSimIdle : ActivateSimState()

object ActivateSimLoading : ActivateSimState()

object ActivateSimFailed : ActivateSimState()

object ActivateSimDone : ActivateSimState()

/**
 * The form (kind 6's `SimForm`, in its argument order): the SIM number typed twice, the validity of each, the
 * find-your-SIM dialog, the save's progress and why the last activation answered as it did.
 */
data class ActivateSimInput(
    val simNumber: TextFieldValue = TextFieldValue(),
    val confirmSimNumber: TextFieldValue = TextFieldValue(),
    val simNumberError: SimValidity = SimValidity.Valid,
    val confirmSimNumberError: SimValidity = SimValidity.Valid,
    val showFindYourSimDialog: Boolean = false,
    val status: SaveState = SaveState.NotSaving,
    val error: SimSource = SimSource.NA,
) : ActivateSimState() {
    /** Both numbers typed and no save running. */
    override fun canSave(): Boolean =
        simNumber.text.isNotBlank() && confirmSimNumber.text.isNotBlank() && status != SaveState.SaveInProgress

    override fun saveStatus(): SaveState = status

    override fun saveError(): SimSource = error
}
