package app.editotp

import app.injection.SaveState
import app.network.AppCheckState
import app.network.SuccessResult
import app.payments.effects.EditOtpResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes what [ResendCountdownCollector] collects into the edit-OTP screen's state.
 * Variant 0 takes the results of the resend request: the resend state follows each result
 * (pending, sent, failed); once sent, the new passcode is kept and the resend countdown runs,
 * as the onboarding OTP screen does with its resend result.
 * Variant 1 takes the countdown's remaining seconds.
 */
class CountdownCollector(
    private val viewModel: EditOtpViewModel,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (variant == 0) {
            val result = value as AppCheckState<*>
            viewModel.state.value = viewModel.state.value.copy(resendState = SaveState.toSaveStatus(result))
            if (result is SuccessResult<*>) {
                viewModel.otp = (result.data as EditOtpResult).oneTimePasscode
                ResendCountdownCollector(viewModel, 1)()
            }
        } else {
            viewModel.state.value = viewModel.state.value.copy(resendCountdown = value as Int)
        }
    }
}
