/*
 * Wraps an arbitrary key-value map, with a shared EMPTY instance that has no entries.
 */
package app.overlay2

data class Tags(
    val tags: Map<Any, Any>
) {
    companion object {
        val EMPTY = Tags(emptyMap())
    }
}
