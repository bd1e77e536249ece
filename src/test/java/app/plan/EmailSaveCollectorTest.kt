package app.plan

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.payments.effects.EditOtpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.subscription

@RunWith(RobolectricTestRunner::class)
class EmailSaveCollectorTest {
    private val analytics = RecordingAnalytics()
    private val vm = EditSubscriptionEmailViewModel(
        SubscriptionsController(SubscriptionsRepository(FakeIdentityApi(), testApiCallHandler(), analytics)),
        EmailValidation(),
        SavedStateHandle(mapOf("subscriptionId" to "7")),
        CoroutineScope(Dispatchers.Unconfined),
        analytics,
    )
    private val base = Loaded(
        subscription(id = "7", email = "a@b.example"), "7", TextFieldValue("a@b.example"), TextFieldValue("a@b.example"),
        EmailError.Valid, EmailError.Valid, SaveState.NotSaving, SaveState.NotSaving, OtpVerificationResult.NA, "1111",
    )

    @Test
    fun passcodeAndUpdateResultsLandInTheirOwnFields() = runBlocking {
        // Kind 0 (passcode request): a success sets the OTP state and the new passcode.
        PlanStateCollector(vm, base, 0).emit(SuccessResult(EditOtpResult("2222")))
        var state = vm.state.value as Loaded
        assertEquals(SaveState.SaveSuccess, state.otpState)
        assertEquals("2222", state.editOtp)
        // A failed request keeps the passcode already held.
        PlanStateCollector(vm, base, 0).emit(FailureResult())
        state = vm.state.value as Loaded
        assertEquals(SaveState.SaveFailure, state.otpState)
        assertEquals("1111", state.editOtp)

        // Kind 1 (the update): a failure is a save failure with its verification result, no event.
        PlanStateCollector(vm, base, 1).emit(FailureResult(code = 500))
        state = vm.state.value as Loaded
        assertEquals(SaveState.SaveFailure, state.saveState)
        assertEquals(SaveState.NotSaving, state.otpState)
        assertEquals(OtpVerificationResult.StandardFailure, state.otpVerificationResult)
        assertFalse("edit_plan_email_address_success" in analytics.events)
        PlanStateCollector(vm, base, 1).emit(SuccessResult(Unit))
        assertEquals(SaveState.SaveSuccess, (vm.state.value as Loaded).saveState)
        assertTrue("edit_plan_email_address_success" in analytics.events)
    }
}
