package sim

/** The first callback of `accordion/ContentLambda` kind 22 (2, on the Direct Debit view model); written nowhere: it does nothing (guess). */
class SimLambdas(val viewModel: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
