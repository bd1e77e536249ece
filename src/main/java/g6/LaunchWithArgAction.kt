package g6

import app.flows.OtpLoaded
import app.flows.OtpViewModel
import app.injection.SaveState
import app.network.AppCheckState
import app.network.SuccessResult
import app.payments.effects.EditOtpResult
import app.payments.effects.Usage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's suspend lambda with one bound argument, launched in a view model's scope; [id] picks the case.
 * Case 29 (payment ActionDispatcher 8, on the OTP screen's loaded state as it was at the call): asks
 * for the one-time passcode of the line's eSIM request, as the email edit screen's passcode request
 * does (PlanStateCollector 0): otpState follows each result, and a sent passcode goes into editOtp
 * (on a failure the one held is kept).
 */
class LaunchWithArgAction(private val receiver: Any, private val arg: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            29 -> requestEsimPasscode(receiver as OtpViewModel, arg as OtpLoaded)
            else -> throw IllegalStateException("no suspend lambda $id")
        }
    }

    private suspend fun requestEsimPasscode(vm: OtpViewModel, loaded: OtpLoaded) =
        vm.subscriptions.subscriptionUsage(loaded.subscription.id, Usage.Esim).collect { result: AppCheckState<*> ->
            vm.state.value = loaded.copy(otpState = SaveState.toSaveStatus(result),
                editOtp = if (result is SuccessResult<*>) (result.data as EditOtpResult).oneTimePasscode else loaded.editOtp)
        }
}
