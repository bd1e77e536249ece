// Stand-in for the session-replay SDK's node bounds: size, position and look of a captured node.
package geometry

class NodeBounds(
    val width: Int,
    val height: Int,
    val left: Int,
    val top: Int,
    val alpha: Float,
    val text: String?,
    val hint: String?,
    val enabled: Boolean,
    val elevation: Float,
) {
    var visible: Boolean = true

    /** The bounds as the record stores them (this value itself). */
    fun build(): NodeBounds = this
}
