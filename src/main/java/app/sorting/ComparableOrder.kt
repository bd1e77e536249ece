/*
 * Compares values through their own compareTo: ascending for order 0, reversed for any other
 * value.
 */
package app.sorting

class ComparableOrder(
    private val order: Int // 0 is ascending, anything else descending
): Comparator<Any> {
    companion object {
        val ASCENDING = ComparableOrder(0)
        val DESCENDING = ComparableOrder(1)
    }

    /**
     * Descending swaps the operands, so compare(1, 2) is negative when ascending and positive when
     * descending. A non-Comparable argument throws ClassCastException.
     */
    override fun compare(obj1: Any, obj2: Any): Int {
        return when (order) {
            0 -> (obj1 as Comparable<Any>).compareTo(obj2)
            else -> (obj2 as Comparable<Any>).compareTo(obj1)
        }
    }

    /**
     * Returns the shared opposite instance rather than building a new comparator.
     */
    override fun reversed(): Comparator<Any> {
        return when (order) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }
}
