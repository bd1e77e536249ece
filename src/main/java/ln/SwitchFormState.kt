package ln

import androidx.compose.ui.text.input.TextFieldValue
import app.switching.PacOrStac
import java.time.LocalDate

/**
 * Switch step 2's form as SwitchedSuspendLambda 21 reads it: once [saveState] is a success and [date] (the code's
 * expiry date) is known, step 3 opens with the code ([secondEntry]), the number ([firstEntry]), the code type
 * ([details]) and the date. Written nowhere; only the fields its caller reads.
 */
class SwitchFormState(
    val firstEntry: SwitchFormEntry,
    val secondEntry: SwitchFormEntry,
    val details: PacOrStac,
    val date: LocalDate?,
    val saveState: SwitchSaveState,
)

/** One text field of the form: its current value. */
class SwitchFormEntry(val state: TextFieldValue)

/** Where the form's check stands, as app.injection.SaveState. */
enum class SwitchSaveState {
    NotSaving,
    SaveInProgress,
    SaveSuccess,
    SaveFailure,
}
