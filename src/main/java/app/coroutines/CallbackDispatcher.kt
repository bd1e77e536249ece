/*
 * Adapts a stored no-argument callback into a one-argument function, with caseIndex deciding how
 * the argument is used. Cases 0 and 22 ignore it and return the callback's result. Case 2 reads it
 * as semantics and publishes the callback's value as 0..1 progress. Cases 9 and 16 read it as
 * focus state and run the callback only on focus.
 */
package app.coroutines

class CallbackDispatcher : (Any?) -> Any? {

    val callback: () -> Any?
    val caseIndex: Int

    constructor(caseIndex: Int, callback: () -> Any?) {
        this.caseIndex = caseIndex
        this.callback = callback
    }

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {

            0 -> {
                return callback.invoke()
            }

            2 -> {
                val semantics = input as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                val current = callback.invoke()
                // NaN progress is reported as 0
                val progress = (if ((current as Number).toFloat().isNaN()) null else current) as Float?
                val info = androidx.compose.ui.semantics.ProgressBarRangeInfo(progress ?: 0.0f, 0.0f..1.0f)
                semantics.set(androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo, info)
                return Unit
            }

            9, 16 -> {
                if ((input as androidx.compose.ui.focus.FocusState).isFocused) {
                    callback.invoke()
                }
                return Unit
            }

            22 -> {
                return callback.invoke()
            }

        }

        // Indices without their own branch run the callback and return Unit.
        callback.invoke()
        return Unit
    }
}
