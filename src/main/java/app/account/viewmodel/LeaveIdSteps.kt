package app.account.viewmodel

import app.account.LeaveIdMapper
import app.editotp.OtpVerificationResult
import app.flows.firstAnswerData
import app.injection.SaveState
import app.network.EmptyState
import app.network.SuccessResult
import app.payments.effects.EditOtpResult
import app.payments.effects.Usage
import app.settings2.Subscription
import app.switching.PacOrStac
import com.weltavik.engine.network.api.RequestLeaveIdDto
import kotlinx.coroutines.launch

/*
 * The pay-monthly PAC/STAC request on leave_id_switch_network_screen, as the first commit's `actions/ComposeLambda2` 13
 * joins it to this view model: a tapped code (LeaveIdActionHandler 1: PAC, 2: STAC) asks for the line's passcode
 * (Usage.Leave), LeaveIdOtpHandler opens the passcode screen, and the passcode it hands back goes with the leave-id
 * request, whose answer is written to the state as ViewStateCollector 0 writes it (a refused passcode: the otp
 * verification result; success: the code, which NavigationHandler 0 shows on leave_id_success_screen).
 */

/**
 * Loads the current line into the idle LeaveIdState (live chat on the passcode screen off) once; a failed read leaves
 * the initial state.
 */
fun LeaveIdViewModel.load() {
    if (currentState() != null) return
    scope.launch {
        val subscription = subscriptionsUseCase.observe().firstAnswerData() as? Subscription ?: return@launch
        state.value = LeaveIdState().copy(subscription = subscription)
    }
}

/** The PAC or STAC option: the line's passcode is asked for, its sending shown as the otp state. */
fun LeaveIdViewModel.askPasscode(pacOrStac: PacOrStac) {
    val loaded = currentState() ?: return
    val subscription = loaded.subscription ?: return
    if (loaded.otpState == SaveState.SaveInProgress || loaded.saveState == SaveState.SaveInProgress) return
    state.value = loaded.copy(pacOrStacRequest = pacOrStac)
    scope.launch {
        subscriptionsUseCase.subscriptionUsage(subscription.id, Usage.Leave).collect { result ->
            val current = currentState() ?: return@collect
            state.value = when (result) {
                is EmptyState -> current.copy(otpState = SaveState.SaveInProgress)
                is SuccessResult<*> -> current.copy(otpState = SaveState.SaveSuccess, editOtp = (result.data as? EditOtpResult)?.oneTimePasscode)
                else -> current.copy(otpState = SaveState.SaveFailure)
            }
        }
    }
}

/** Sends the leave-id request with the [passcode] the passcode screen handed back. */
fun LeaveIdViewModel.requestCode(passcode: String) {
    val loaded = currentState() ?: return
    val pacOrStac = loaded.pacOrStacRequest ?: return
    val subscription = loaded.subscription ?: return
    val sending = loaded.copy(saveState = SaveState.SaveInProgress, otpVerificationResult = OtpVerificationResult.NA)
    state.value = sending
    scope.launch {
        val services = leaveIdUseCase.leaveIdRepo
        val result = services.rentalRepository.executeCall {
            services.apiService.requestLeaveIdWithPasscode(subscription.id, services.sessionManager.generateUuid(), RequestLeaveIdDto(pacOrStac.code, passcode))
        }
        val mapped = if (result is SuccessResult<*>) LeaveIdMapper(pacOrStac, 0).invoke(result.value) as SuccessResult<*> else result
        ViewStateCollector(this@requestCode, pacOrStac, sending, 0).emit(mapped)
    }
}

/** The error's dismiss (`dismissWarning`): nothing saving and no verification failure. */
fun LeaveIdViewModel.dismissWarning() {
    val loaded = currentState() ?: return
    state.value = loaded.copy(saveState = SaveState.NotSaving, otpState = SaveState.NotSaving, otpVerificationResult = OtpVerificationResult.NA)
}
