/*
 * Makes release and acquire of ObjectPool mutually exclusive through one private lock; the
 * inherited addUnchecked runs without it.
 */
package pool2

class SynchronizedObjectPool(maxSize: Int) : ObjectPool(maxSize) {

    val lock: Any = Any()

    override fun release(instance: Any) : Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
