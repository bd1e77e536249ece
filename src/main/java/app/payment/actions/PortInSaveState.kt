package app.payment.actions

/** Where a number port-in request stands; CodeExpired is the server's 400 answer to a stale PAC/STAC code. */
enum class PortInSaveState {
    NotSaving,
    SaveInProgress,
    SaveSuccess,
    SaveFailure,
    CodeExpired
}
