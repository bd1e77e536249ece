/*
 * A function object whose behavior is fixed by its variant number. Variant 0 turns a map entry
 * into "key:value", and any other variant always throws. The two companion instances cover each
 * case.
 */
package app.analytics

import kotlin.jvm.internal.Lambda

class MapEntryFormatter(arity: Int, private val variant: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                // A non-entry argument or a non-String key or value fails the cast.
                val (key, value) = argument as Map.Entry<*, *>
                return (key as String) + ":" + (value as String)
            }
            else -> {
                // This variant takes no usable value: null is rejected and anything else fails the cast
                if (argument == null) {
                    throw NullPointerException("it")
                }
                throw ClassCastException()
            }
        }
    }

    companion object {
        @JvmField
        val FORMAT_ENTRY = MapEntryFormatter(1, 0)

        @JvmField
        val REJECT_ANY = MapEntryFormatter(1, 1)
    }
}
