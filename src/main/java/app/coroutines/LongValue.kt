package app.coroutines

/** A long read on demand. */
interface LongValue {
    fun getValue(): Long
}
