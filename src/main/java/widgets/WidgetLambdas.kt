package widgets

/** A callback of `accordion/ContentLambda` kind 13 (11, on the PIN view model); its body is written nowhere: it does nothing (guess). */
class WidgetLambdas(val kind: Int, val viewModel: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
