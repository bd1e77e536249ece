package app.account.viewmodel

import app.editotp.OtpVerificationResult
import app.injection.SaveState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LeaveIdStateTest {
    @Test
    fun hasErrorWhenSaveOrOtpFailsOrVerificationIsRejected() {
        val idle = LeaveIdState(liveChatEnabled = true)
        assertFalse(idle.hasError)
        assertTrue(idle.otpLiveChatEnabled)

        assertTrue(idle.copy(saveState = SaveState.SaveFailure).hasError)
        assertTrue(idle.copy(otpState = SaveState.SaveFailure).hasError)
        assertTrue(idle.copy(otpVerificationResult = OtpVerificationResult.StandardFailure).hasError)
        assertTrue(idle.copy(otpVerificationResult = OtpVerificationResult.InvalidData).hasError)

        assertFalse(idle.copy(saveState = SaveState.SaveInProgress, otpState = SaveState.SaveSuccess).hasError)
    }
}
