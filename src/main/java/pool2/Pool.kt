package pool2

/** A pool that hands out and takes back instances. */
interface Pool {
    fun acquire(): Any?

    fun release(instance: Any): Boolean
}
