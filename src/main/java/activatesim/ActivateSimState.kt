package activatesim

import androidx.compose.ui.text.input.TextFieldValue
import app.injection.SaveState

/** What a save error shows: the generic error dialog, the already-activated message, or nothing. */
enum class ActivateSimSaveError { Generic, AlreadyActivated, None }

/** A SIM number field's error: none, or not a valid number (or not matching, for the confirmation). */
enum class SimNumberError { None, Invalid }

/** The SIM activation screen's state. */
sealed class ActivateSimState {
    open fun canSave(): Boolean = false
    open fun saveStatus(): SaveState = SaveState.NotSaving
    open fun saveError(): ActivateSimSaveError = ActivateSimSaveError.None
}

object ActivateSimIdle : ActivateSimState()

object ActivateSimLoading : ActivateSimState()

object ActivateSimFailed : ActivateSimState()

object ActivateSimDone : ActivateSimState()

/** The form: the SIM number typed twice, their errors, the find-your-SIM dialog and the save's progress. */
data class ActivateSimInput(
    val simNumber: TextFieldValue = TextFieldValue(),
    val simNumberError: SimNumberError = SimNumberError.None,
    val confirmSimNumber: TextFieldValue = TextFieldValue(),
    val confirmSimNumberError: SimNumberError = SimNumberError.None,
    val showFindYourSimDialog: Boolean = false,
    val status: SaveState = SaveState.NotSaving,
    val error: ActivateSimSaveError = ActivateSimSaveError.None,
) : ActivateSimState() {
    /** Both numbers typed and no save running. */
    override fun canSave(): Boolean =
        simNumber.text.isNotBlank() && confirmSimNumber.text.isNotBlank() && status != SaveState.SaveInProgress

    override fun saveStatus(): SaveState = status

    override fun saveError(): ActivateSimSaveError = error
}
