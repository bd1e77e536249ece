package handlers

/**
 * Result callbacks of `accordion/ContentLambda` kinds 4 (21: navigator, switch-code view model) and 13 (24: PIN
 * view model, navigator); their bodies are written nowhere: they do nothing (guess).
 */
class PairLambdas(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
