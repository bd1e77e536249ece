package app.evdenia

/**
 * Makes a new instance for [Recycler.obtain] when the recycler holds no free one.
 */
fun interface InstanceCreator {
    fun create(): Any
}
