// Stand-in for the session-replay SDK's element selector: a node's place in the captured tree
// (its index among siblings, kind, tag and selector path).
package selectors

class ElementSelector(
    val index: Int,
    val kind: Int,
    val tagName: String,
    val path: String,
    val attributes: Map<String, String>?,
) {
    /** The selector as the record stores it: its path. */
    fun build(): String = path
}
