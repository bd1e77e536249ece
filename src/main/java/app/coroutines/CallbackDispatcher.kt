package app.coroutines

/**
 * Runs the callback in a way picked by caseIndex. Indices without a case fall through to calling
 * the callback and returning Unit.
 */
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
                val semantics = input as d3.b0_2
                val current = callback.invoke()
                // NaN progress is reported as 0
                val progress = (if ((current as Number).toFloat().isNaN()) null else current) as Float?
                val info = d3.j_2(progress ?: 0.0f, 0.0f..1.0f)
                semantics.c(d3.x_2.c, info)
                return Unit
            }

            9, 16 -> {
                // The callback runs only when a() is true.
                if ((input as b2.b0_2).a()) {
                    callback.invoke()
                }
                return Unit
            }

            22 -> {
                return callback.invoke()
            }

        }

        // The callback's result is discarded here; Unit is always returned.
        callback.invoke()
        return Unit
    }
}
