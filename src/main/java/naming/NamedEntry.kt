package naming

/** An entry ordered by its name (OrderComparator kind 26). */
interface NamedEntry {
    val name: String
}
