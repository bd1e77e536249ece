package switchcode

import analytics.bridge.AnalyticsBridge
import android.text.TextUtils
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.flags.ConfigSupplier
import app.injection.BaseViewModel
import app.navigation.destinations.SwitchStep2ScreenDestination
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.switching.PacOrStac
import app.switching.SwitchingDependencies
import app.switching.currentSubscriptionId
import app.switching.requestPortIn
import app.switchsteps.SwitchStep2ScreenNavArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Switch step 2 (SwitchSimUiHelpers' SwitchCodeRoute): the number and its PAC or STAC, checked with
 * the carrier; the result is read as StateCollector 21 reads the port-in result.
 */
class SwitchCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val dependencies: SwitchingDependencies,
    analytics: AnalyticsBridge? = null,
) : BaseViewModel(analytics = analytics) {
    internal val state = MutableStateFlow(SwitchCodeUiState(SwitchStep2ScreenDestination.argsFrom(savedStateHandle).pacOrStac))
    val uiState: StateFlow<SwitchCodeUiState> = state

    /** Step 3's arguments (with the code's expiry date) once a check has passed; the destination opens step 3 with them. */
    val nextStep = Channel<SwitchStep3ScreenNavArgs>(Channel.UNLIMITED)

    /** As FunctionReferenceAdapter 4 (the port-in number field): only text of up to 11 digits is taken. */
    fun onPhoneNumberChange(value: Any) {
        val text = (value as TextFieldValue).text
        if (text.length <= 11 && TextUtils.isDigitsOnly(text)) state.value = state.value.copy(phoneNumber = value, isPhoneNumberValid = true)
    }

    /** As FunctionReferenceAdapter 5 (the code field): only text of up to 9 characters (any) is taken. */
    fun onCodeChange(value: Any) {
        if ((value as TextFieldValue).text.length <= 9) state.value = state.value.copy(code = value, codeValidation = SwitchCodeValidation.Valid)
    }

    /**
     * Checks the number ([ConfigSupplier.isValidPhoneNumber]) and the code (a PAC is 3 letters then 6
     * digits, a STAC 6 digits then 3 letters, Unicode-aware), as SuspendActions' port-in check (runNodeFlow)
     * does on the fields' text as typed, and sends both to the carrier.
     */
    fun submit(navArgs: SwitchStep2ScreenNavArgs) {
        val number = state.value.phoneNumber.text
        val code = state.value.code.text
        val numberValid = ConfigSupplier.isValidPhoneNumber(number)
        val codeFormat = if (navArgs.pacOrStac == PacOrStac.PAC) Regex("\\p{L}{3}\\p{Nd}{6}") else Regex("\\p{Nd}{6}\\p{L}{3}")
        val codeValid = codeFormat.matches(code)
        state.value = state.value.copy(
            isPhoneNumberValid = numberValid,
            codeValidation = if (codeValid) SwitchCodeValidation.Valid else SwitchCodeValidation.Invalid,
        )
        if (!numberValid || !codeValid) return
        state.value = state.value.copy(status = SwitchCodeStatus.SaveInProgress)
        scope.launch {
            val result = dependencies.currentSubscriptionId()
                ?.let { dependencies.portInRepo.requestPortIn(it, navArgs.pacOrStac, number, code) }
            if (result is SuccessResult) {
                trackEvent(
                    when (navArgs.pacOrStac) {
                        PacOrStac.PAC -> "pac_number_port_in_success"
                        PacOrStac.STAC -> "stac_number_port_in_success"
                    }
                )
            }
            // As StateCollector 21: failure code 400 is an expired code; any other failure (or no line) a plain failure.
            state.value = state.value.copy(
                status = when (result) {
                    is SuccessResult -> SwitchCodeStatus.Saved
                    is EmptyState -> SwitchCodeStatus.SaveInProgress
                    is FailureResult -> if (result.code == 400) SwitchCodeStatus.CodeExpired else SwitchCodeStatus.SaveFailure
                    else -> SwitchCodeStatus.SaveFailure
                }
            )
            if (result is SuccessResult) {
                nextStep.trySend(SwitchStep3ScreenNavArgs(code, number, navArgs.pacOrStac, result.data.expiryDate))
            }
        }
    }

    /** `accordion/ContentLambda` kind 4's submit: [submit] with this step's code type as its arguments. */
    fun submitCode() = submit(SwitchStep2ScreenNavArgs(state.value.codeType))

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
