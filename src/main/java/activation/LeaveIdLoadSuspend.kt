package activation

import app.injection.SaveState
import kotlinx.coroutines.flow.update
import app.network.EmptyState
import network.ErrorState
import network.ValueState
import popup.DontShow

suspend fun LeaveIdViewModel.observeServiceMessages() {
    serviceMessageUseCase.observeConfig().collect {
        stateFlow.update { state ->
            (state as? Loaded)?.copy(leaveIdServiceMessage = it?.leaveID) ?: state
        }
    }
}

// Only collects when the screen already holds a loaded state.
suspend fun LeaveIdViewModel.loadSubscriptionState() {
    // On every emission the service message comes from this snapshot, not from the current state.
    val state = stateFlow.value as? Loaded
    if (state != null) {
        // Suspends for as long as the combined flow keeps emitting.
        leaveIdUseCase.combinedState().collect {
            stateFlow.update { _ ->
                when (it) {
                    is EmptyState -> {
                        Loaded(
                            leaveIdServiceMessage = state.leaveIdServiceMessage,
                            saveState = SaveState.Loading(source = DontShow())
                        )
                    }

                    is ErrorState -> {
                        Loaded(
                            leaveIdServiceMessage = state.leaveIdServiceMessage,
                            saveState = SaveState.ErrorSaving(
                                error = it.error,
                                source = DontShow()
                            )
                        )
                    }
                    is ValueState -> {
                        Loaded(
                            leaveIdServiceMessage = state.leaveIdServiceMessage,
                            saveState = SaveState.NotSavingPreview(
                                newAndOldSubs = it.source as NewAndOldSubscriptions,
                                source = DontShow()
                            )
                        )
                    }
                    else -> throw RuntimeException("Unexpected state $it")
                }
            }
        }
    }
}
