package app.terminationactions

/** The termination route's remembered view-model action ([kind] 0); its view model has nothing to run. */
class TerminationAction(val viewModel: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
