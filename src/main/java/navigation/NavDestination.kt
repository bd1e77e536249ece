package navigation

/** A destination ordered by its position; null when it has none (OrderComparator kind 21). */
interface NavDestination {
    val order: Int?
}
