package ranking

/** Something with an optional rank used for ordering (OrderComparator kind 27). */
interface Rankable {
    val rank: Int?
}
