/*
 * A matched URL value together with its start and end positions.
 */
package app.css

data class UrlMatch(
    val value: String,
    val startIndex: Int,
    val endIndex: Int,
) {
    override fun toString(): String = "URL(value=$value, startIndex=$startIndex, endIndex=$endIndex)"
}
