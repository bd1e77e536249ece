package app.pin

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import account.api.subscriptionDto
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.editotp.OtpVerificationResult
import app.injection.SaveState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.payments.effects.EditOtpResult
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class EditPinStateTest {
    private val analytics = RecordingAnalytics()

    private fun viewModel(api: FakeIdentityApi, id: String = "7") = EditPinViewModel(
        SavedStateHandle(mapOf("subscriptionId" to id, "isEditing" to true)),
        analytics,
        CoroutineScope(Dispatchers.Unconfined),
        AnalyticsTracker(0),
        SubscriptionsController(SubscriptionsRepository(api, testApiCallHandler(), analytics)),
    )

    /** The state once the load has settled (the call answers on another thread). */
    private suspend fun EditPinViewModel.settled() = withTimeout(5_000) { state.first { it is LoadedState || it is ErrorState } }

    private fun subscriptions() = FakeIdentityApi(Response.success(SubscriptionsDto(listOf(subscriptionDto("7", "monthly").copy(pin = "1234")))))

    @Test
    fun loadFillsBothFieldsWithTheStoredPinOrEndsInError() = runBlocking {
        val vm = viewModel(subscriptions())
        EditPinAction(vm, 1)()
        val loaded = vm.settled() as LoadedState
        assertEquals("1234", loaded.firstPin.text)
        assertEquals("1234", loaded.secondPin.text)
        // Nothing typed yet: the pin counts as unchanged.
        assertFalse(loaded.isLoaded())

        // A subscription that is not in the list, or a failed load, shows the error state.
        val missing = viewModel(subscriptions(), id = "8")
        EditPinAction(missing, 1)()
        assertTrue(missing.settled() is ErrorState)
        val failing = viewModel(FakeIdentityApi(Response.error(503, "down".toResponseBody(null))))
        EditPinAction(failing, 1)()
        assertTrue(failing.settled() is ErrorState)
    }

    @Test
    fun emitterPutsPasscodeAndSaveResultsIntoTheirFields() = runBlocking {
        val vm = viewModel(subscriptions())
        EditPinAction(vm, 1)()
        val base = vm.settled() as LoadedState

        // Kind 0: the passcode request; a success fills the OTP state and the passcode.
        StateEmitter(vm, base, 0).emit(SuccessResult(EditOtpResult("9876")))
        var state = vm.state.value as LoadedState
        assertEquals(SaveState.SaveSuccess, state.otpState)
        assertEquals("9876", state.editOtp)
        assertEquals(SaveState.NotSaving, state.saveState)

        // Kind 1: the pin change; a 400 failure is a save failure with invalid data, and logs nothing.
        StateEmitter(vm, base, 1).emit(FailureResult(code = 400))
        state = vm.state.value as LoadedState
        assertEquals(SaveState.SaveFailure, state.saveState)
        assertEquals(OtpVerificationResult.InvalidData, state.otpVerificationResult)
        assertNull(state.editOtp)
        assertFalse("edit_account_pin_success" in analytics.events)
        StateEmitter(vm, base, 1).emit(SuccessResult(Unit))
        assertEquals(SaveState.SaveSuccess, (vm.state.value as LoadedState).saveState)
        assertTrue("edit_account_pin_success" in analytics.events)
    }
}
