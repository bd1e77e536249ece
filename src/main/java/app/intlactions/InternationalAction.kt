package app.intlactions

/** The international-calls route's remembered view-model action ([kind] 4); its view model has nothing to run. */
class InternationalAction(val kind: Int, val viewModel: Any?) : () -> Unit {
    override fun invoke() {}
}
