package activation

import app.account.RentalFetchTask
import app.flows.firstAnswerData
import app.injection.SaveState
import app.network.SuccessResult
import kotlinx.coroutines.launch

// The calls disconnected_get_pac_screen makes on its view model (ActivationContent: ActionDispatcher 23-26).

/** The screen's load and retry (ActionDispatcher 23/24): the leave-ID service message. */
fun LeaveIdViewModel.load() {
    scope.launch(block = ::LeaveIdLoadSuspend)
}

/**
 * The PAC request of a disconnected line (ActivationContent's `requestPacCode`): the pay-monthly leave-ID call
 * (`RentalFetchTask` kind 0) for the line's id, its save state written to the loaded state (a failed read of the
 * line or no line is a failure). Nothing starts unless the state is loaded.
 */
fun LeaveIdViewModel.requestPacCode() {
    val loaded = stateFlow.value as? LeaveIdLoaded ?: return
    scope.launch {
        stateFlow.value = LeaveIdLoaded(loaded.leaveIdServiceMessage, SaveState.SaveInProgress)
        val subscriptionId = leaveIdUseCase.subscriptionRepo.observeSubscriptionId().firstAnswerData() as? String
        val result = subscriptionId?.let { leaveIdUseCase.leaveIdRepo.rentalRepository.executeCall(RentalFetchTask(leaveIdUseCase.leaveIdRepo, it, 0)) }
        if (result is SuccessResult<*>) logEventOnly("leave_id_pac_success")
        stateFlow.value = LeaveIdLoaded(loaded.leaveIdServiceMessage, if (result is SuccessResult<*>) SaveState.SaveSuccess else SaveState.SaveFailure)
    }
}

/** Back to not saving, keeping the message (ActionDispatcher 26). */
fun LeaveIdViewModel.dismissWarning() {
    (stateFlow.value as? LeaveIdLoaded)?.let { stateFlow.value = LeaveIdLoaded(it.leaveIdServiceMessage, SaveState.NotSaving) }
}
