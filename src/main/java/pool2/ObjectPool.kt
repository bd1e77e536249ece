/*
 * Fixed-capacity LIFO pool backed by an array. release pushes onto items[size], and acquire pops
 * the most recently released instance and clears its slot. A full pool refuses further instances
 * instead of growing, for example a third release into a pool of size 2 returns false.
 */
package pool2

import pooling.PooledObject

open class ObjectPool(maxSize: Int) : pool2.Pool {

    constructor() : this(256)

    val items: Array<Any?>
    var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    /**
     * Skips release's duplicate check and silently drops the instance when the pool is full.
     */
    fun addUnchecked(instance: PooledObject) {
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    override fun release(instance: Any): Boolean {
        for (i in 0..<size) {
            check(items[i] !== instance) { "Already in the pool!" }
        }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = --size
            val item = items[lastIndex]
            items[lastIndex] = null
            return item
        }
        return null
    }
}
