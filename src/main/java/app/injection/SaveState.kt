package app.injection

/** Where a save (a form sent to the server) stands; screens show a spinner, a tick or an error from it. */
enum class SaveState {
    NotSaving,
    SaveInProgress,
    SaveSuccess,
    SaveFailure;

    companion object
}
