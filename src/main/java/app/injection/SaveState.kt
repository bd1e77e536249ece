package app.injection

import app.network.AppCheckState
import app.network.EmptyState
import app.network.Loading
import app.network.SuccessResult

/** Where a save (a form sent to the server) stands; screens show a spinner, a tick or an error from it. */
enum class SaveState {
    NotSaving,
    SaveInProgress,
    SaveSuccess,
    SaveFailure;

    companion object {
        /**
         * The save state of a call's result: still running (EmptyState, Loading) is SaveInProgress, a
         * value is SaveSuccess, a failure or error is SaveFailure.
         */
        @JvmStatic
        fun toSaveStatus(result: AppCheckState<*>): SaveState = when (result) {
            is SuccessResult<*> -> SaveSuccess
            is EmptyState, Loading -> SaveInProgress
            else -> SaveFailure
        }
    }
}
