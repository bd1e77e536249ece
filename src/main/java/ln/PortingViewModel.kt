package ln

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import app.flows.SourceHolder
import app.flows.UnwiredSource
import app.injection.SaveState
import app.switching.PacOrStac
import kotlinx.coroutines.flow.MutableStateFlow

/** Checks a number to port (SuspendActions case 25). Written nowhere, and nothing implements it. */
fun interface NumberValidator {
    fun isValidNumber(number: String): Boolean
}

/**
 * The porting form (SuspendActions case 25): the number, its check, the code and its type, the code's
 * check, whether both passed, and the save's state.
 */
data class PortingUiState(
    val phoneNumber: TextFieldValue,
    val isPhoneNumberValid: Boolean,
    val code: TextFieldValue,
    val codeType: PacOrStac,
    val codeValidation: CodeValidation,
    val isValid: Boolean,
    val saveState: SaveState,
) {
    companion object {
        /**
         * The copy as the case calls it (the R8 copy with its default mask): a null argument keeps the
         * current value; [mask] is not read.
         */
        @JvmStatic
        fun copyWith(
            state: PortingUiState,
            phoneNumber: TextFieldValue?,
            isPhoneNumberValid: Boolean,
            code: TextFieldValue?,
            codeType: PacOrStac?,
            codeValidation: CodeValidation,
            isValid: Boolean,
            saveState: SaveState,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ): PortingUiState = state.copy(
            phoneNumber = phoneNumber ?: state.phoneNumber,
            isPhoneNumberValid = isPhoneNumberValid,
            code = code ?: state.code,
            codeType = codeType ?: state.codeType,
            codeValidation = codeValidation,
            isValid = isValid,
            saveState = saveState,
        )
    }
}

/**
 * The porting screen's view model, with only the members SuspendActions case 25 reads. The form starts
 * empty and unsaved (guess); nothing feeds the [repository]'s source, so it is an [UnwiredSource] (guess).
 */
class PortingViewModel(
    val codeType: PacOrStac,
    val numberValidator: NumberValidator,
) : ViewModel() {
    val uiState = MutableStateFlow(
        PortingUiState(TextFieldValue(""), true, TextFieldValue(""), codeType, CodeValidation.Valid, false, SaveState.NotSaving)
    )
    val repository = SourceHolder(UnwiredSource())
}
