package otp

import app.flows.OtpLoaded
import app.flows.OtpViewModel
import app.injection.SaveState
import app.network.AppCheckState
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 flow collector of ResumableTask 7, the eSIM request with a one-time passcode (DispatchLambda1 12); [kind] 1
 * is its only kind. Each result of the request becomes the save state of the OTP screen's loaded state (the one
 * shown now, else the one [loaded] at the call): in progress, saved, or failed.
 */
class OtpResultCollector(private val viewModel: Any?, private val loaded: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 1) { "OtpResultCollector $kind" }
        val model = viewModel as OtpViewModel
        val current = model.loadedState ?: loaded as OtpLoaded
        model.state.value = current.copy(saveState = SaveState.toSaveStatus(value as AppCheckState<*>))
    }
}
