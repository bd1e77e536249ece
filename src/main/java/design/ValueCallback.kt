package design

/**
 * A one-argument callback holding a view model (app.purchase.ScreenLambda: kind 23 the confirm-payment
 * screen's pin field, kind 24 the premium screen's language choice). What they change is named
 * nowhere, so they do nothing.
 */
class ValueCallback(private val kind: Int, private val viewModel: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
