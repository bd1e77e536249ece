package app.coroutines

/**
 * A selection between two anchors.
 *
 * @param start The anchor at the start of the selection.
 * @param end The anchor at the end of the selection.
 * @param handlesCrossed Whether the selection handles are crossed.
 */
data class TextSelection(
    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean
) {
    /**
     * The printed name is Selection, not the class name.
     */
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
