package app.leaveid

/**
 * The leave-ID success screen once loaded; [showToast] while the copied-code toast shows (as the
 * PayG screen's `app.account3.LoadedState`).
 */
data class LoadedState(val showToast: Boolean) : ScreenState() {
    override fun toString(): String = "Loaded(showToast=$showToast)"
}
