package switchcode

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.destinations.SwitchStep2ScreenDestination
import app.network.SuccessResult
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.switching.PacOrStac
import app.switching.SwitchingDependencies
import app.switching.currentSubscriptionId
import app.switching.requestPortIn
import app.switchsteps.SwitchStep2ScreenNavArgs
import com.weltavik.engine.network.api.VerifiySwitchToIdResponseDto
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Switch step 2 (SwitchSimUiHelpers' SwitchCodeRoute): the number and its PAC or STAC, checked with
 * the carrier (as SwitchSimUiHelpers.PacOrStacScreen does); a passed check sends step 3's arguments.
 */
class SwitchCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val dependencies: SwitchingDependencies,
) : ViewModel() {
    private val state = MutableStateFlow(SwitchCodeUiState(SwitchStep2ScreenDestination.argsFrom(savedStateHandle).pacOrStac))
    val uiState: StateFlow<SwitchCodeUiState> = state

    /** Step 3's arguments once a check has passed; the screen's host opens step 3 with them. */
    val nextStep = Channel<SwitchStep3ScreenNavArgs>(Channel.UNLIMITED)

    fun onPhoneNumberChange(value: Any) {
        state.value = state.value.copy(phoneNumber = value as TextFieldValue, isPhoneNumberValid = true)
    }

    fun onCodeChange(value: Any) {
        state.value = state.value.copy(code = value as TextFieldValue, codeValidation = SwitchCodeValidation.Valid)
    }

    /**
     * Checks the number (11 digits from 07) and the code (a PAC is 3 letters then 6 numbers, a STAC 6
     * numbers then 3 letters), as the fields' error texts say, and sends both to the carrier.
     */
    fun submit(navArgs: SwitchStep2ScreenNavArgs) {
        val number = state.value.phoneNumber.text.trim()
        val code = state.value.code.text.trim().uppercase()
        val numberValid = number.length == 11 && number.startsWith("07") && number.all { it.isDigit() }
        val codeFormat = if (navArgs.pacOrStac == PacOrStac.PAC) Regex("[A-Z]{3}[0-9]{6}") else Regex("[0-9]{6}[A-Z]{3}")
        val codeValid = codeFormat.matches(code)
        state.value = state.value.copy(
            isPhoneNumberValid = numberValid,
            codeValidation = if (codeValid) SwitchCodeValidation.Valid else SwitchCodeValidation.Invalid,
        )
        if (!numberValid || !codeValid) return
        state.value = state.value.copy(status = SwitchCodeStatus.SaveInProgress)
        viewModelScope.launch {
            val result = dependencies.currentSubscriptionId()
                ?.let { dependencies.portInRepo.requestPortIn(it, navArgs.pacOrStac, number, code) }
            val expiryDate = ((result as? SuccessResult<*>)?.data as? VerifiySwitchToIdResponseDto)?.expiryDate
            state.value = state.value.copy(
                status = when {
                    expiryDate == null -> SwitchCodeStatus.SaveFailure
                    expiryDate.isBefore(LocalDate.now()) -> SwitchCodeStatus.CodeExpired
                    else -> SwitchCodeStatus.Saved
                }
            )
            if (state.value.status == SwitchCodeStatus.Saved && expiryDate != null) {
                nextStep.trySend(SwitchStep3ScreenNavArgs(code, number, navArgs.pacOrStac, expiryDate))
            }
        }
    }

    /** A dialog closed: back to the form. */
    fun dismissDialog() {
        state.value = state.value.copy(status = SwitchCodeStatus.Idle)
    }

    /** A passed check, once seen by the screen, leaves the form ready for a return to this step. */
    fun onStatusChanged(status: SwitchCodeStatus) {
        if (status == SwitchCodeStatus.Saved) {
            state.value = state.value.copy(status = SwitchCodeStatus.Idle)
        }
    }
}
