package app.viewmodel

import java.util.LinkedHashMap

abstract class CreationExtras {
    interface Key<T>

    val extras = LinkedHashMap<Key<*>, Any>()

    /**
     * Equal whenever the two extras maps match, even across different subclasses; hashCode uses
     * the same map, so both agree.
     */
    final override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) {
            if (extras == other.extras) {
                return true
            }
        }
        return false
    }

    final override fun hashCode() = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"

    /**
     * Returns the element with the given [key] from the container.
     *
     * @param key The key of the element to retrieve.
     *
     * @return The element associated with the given [key]
     */
    abstract fun get(key: Key<*>): Any?
}
