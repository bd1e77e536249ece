/*
 * Collects events and arbitrary items in one list, with every public method synchronized on the
 * queue instance. Items are added singly or spread from arrays, collections, iterables or
 * iterators. findTypes reads the same list as TypeMapping entries to find mapped classes that
 * satisfy a target type.
 */
package app.events

import event.ProtoEvent
import java.util.Collections

class EventQueue(
    private val items: ArrayList<Any?>
) {
    constructor() : this(ArrayList())

    constructor(initialCapacity: Int) : this(ArrayList(initialCapacity))

    @Synchronized
    fun addEvent(event: ProtoEvent) {
        items += event
    }

    @Synchronized
    fun addItem(item: Any?) {
        items += item
    }

    // Spreads an array, collection, iterable or iterator into the queue; null adds nothing
    @Synchronized
    fun addAll(values: Any?) {
        if (values == null) return
        if (values is Array<*>) {
            if (values.size > 0) {
                // Reserving room for all elements first avoids repeated growth while the array is
                // copied in.
                items.ensureCapacity(items.size + values.size)
                Collections.addAll(items, *values)
            }
        } else if (values is Collection<*>) {
            items.addAll(values)
        } else if (values is Iterable<*>) {
            for (value in values) {
                items.add(value)
            }
        } else if (values is Iterator<*>) {
            while (values.hasNext()) {
                items.add(values.next())
            }
        } else {
            // Any other non-null value, such as a String or a Map, is rejected rather than added
            // as one item.
            throw UnsupportedOperationException("Don't know how to spread " + values.javaClass)
        }
    }

    @Synchronized
    fun findTypes(parent: Class<*>, target: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()

        // A parent that already satisfies the target returns just the target and ignores every
        // mapping.
        if (target.isAssignableFrom(parent)) {
            result += target
            return result
        }

        @Suppress("UNCHECKED_CAST")
        for (mapping in items as List<TypeMapping>) {
            if (mapping.fromClass.isAssignableFrom(parent) && target.isAssignableFrom(mapping.toClass)) {
                result += mapping.toClass
            }
        }

        return result
    }
}
