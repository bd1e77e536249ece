package app.marketingactions

/** The marketing-preferences route's remembered action ([kind] 7, its arguments and view model); nothing to run. */
class PreferencesAction(val kind: Int, val args: Any?, val viewModel: Any?) : () -> Unit {
    override fun invoke() {}
}
