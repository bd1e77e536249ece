package recycler

/** An item ordered by ascending priority (OrderComparator kind 15). */
interface OrderedItem {
    val priority: Int
}
