package state

/** A holder whose current value ActionReference 19 returns. */
interface StateReader {
    fun read(): Any?
}
