package app.flows

import app.network.AppCheckState

/**
 * A failed call as StateCollector 0 hands it on: the item it was about ([details]), why it failed and
 * its code, with the call's state, whose [AppCheckState.isError] decides whether the callback runs.
 */
class FailureResult<T>(
    val details: FailureDetails,
    val reason: String?,
    val code: Int?,
    val errorState: AppCheckState<T>,
)

/** The id and name of the item that a [FailureResult] is about. */
class FailureDetails(val id: String, val name: String)
