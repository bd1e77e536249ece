package app.actions

/** State of the screen of [ScreenViewModel]: Initial until ActionDispatcher kind 0 sets Triggered. */
enum class ScreenState {
    Initial,
    Triggered
}
