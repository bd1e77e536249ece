/*
 * Two extensions feed LeaveIdViewModel's stateFlow. One copies the remote config's leave-ID
 * service message into a Loaded state. The other turns each combined leave-ID state into a new
 * Loaded with a matching SaveState, keeping the service message.
 */
package activation

import app.injection.SaveState
import kotlinx.coroutines.flow.update
import app.network.EmptyState
import network.ErrorState
import network.ValueState
import popup.DontShow

/**
 * Each config emission updates only a Loaded state, so a message that arrives before loading is
 * dropped, and a null config clears the message.
 */
suspend fun LeaveIdViewModel.observeServiceMessages() {
    serviceMessageUseCase.observeConfig().collect {
        stateFlow.update { state ->
            (state as? Loaded)?.copy(leaveIdServiceMessage = it?.leaveID) ?: state
        }
    }
}

// Only collects when the screen already holds a loaded state.
suspend fun LeaveIdViewModel.loadSubscriptionState() {
    // The service message comes from the current state, falling back to this snapshot.
    val state = stateFlow.value as? Loaded
    if (state != null) {
        leaveIdUseCase.combinedState().collect {
            // Reading the current state inside update keeps any service message that
            // observeServiceMessages set after the snapshot was taken.
            stateFlow.update { current ->
                val latest = current as? Loaded ?: state
                // Empty becomes Loading, error becomes ErrorSaving, and value becomes
                // NotSavingPreview, each with a DontShow source. Any other state throws and ends
                // the collection.
                when (it) {
                    is EmptyState -> {
                        Loaded(
                            leaveIdServiceMessage = latest.leaveIdServiceMessage,
                            saveState = SaveState.Loading(source = DontShow())
                        )
                    }

                    is ErrorState -> {
                        Loaded(
                            leaveIdServiceMessage = latest.leaveIdServiceMessage,
                            saveState = SaveState.ErrorSaving(
                                error = it.error,
                                source = DontShow()
                            )
                        )
                    }
                    is ValueState -> {
                        // This cast throws if the value is not NewAndOldSubscriptions.
                        Loaded(
                            leaveIdServiceMessage = latest.leaveIdServiceMessage,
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
