package app.coroutines

/** A long computed from a direction flag. */
fun interface FunctionValue {
    fun compute(reverse: Boolean): Long
}
