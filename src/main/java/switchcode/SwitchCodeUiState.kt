package switchcode

import androidx.compose.ui.text.input.TextFieldValue
import app.switching.PacOrStac

/** Where a PAC/STAC check stands: the form, the check running, its failure, an expired code, or passed. */
enum class SwitchCodeStatus { Idle, SaveInProgress, SaveFailure, CodeExpired, Saved }

/** Whether the entered code passed the format check (Invalid shows the step's code error). */
enum class SwitchCodeValidation { Valid, Invalid }

/** The PAC/STAC step's form: the number to move, its code, which code it is, and the check's status. */
data class SwitchCodeUiState(
    val codeType: PacOrStac,
    val phoneNumber: TextFieldValue = TextFieldValue(""),
    val code: TextFieldValue = TextFieldValue(""),
    val isPhoneNumberValid: Boolean = true,
    val codeValidation: SwitchCodeValidation = SwitchCodeValidation.Valid,
    val status: SwitchCodeStatus = SwitchCodeStatus.Idle,
)
