package cards

/** The open callback of `accordion/ContentLambda` kind 20 (2, on the payments view model); written nowhere: it does nothing (guess). */
class CardsLambdas(val viewModel: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
