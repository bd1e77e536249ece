// Stand-in for the session-replay SDK's captured view node (its tag, place among its siblings,
// bounds and look, and its children), as ComposeScreensKt.buildSemanticNode reads it.
package viewtree

import android.graphics.Rect

class ViewNode(
    val id: String?,
    val tagName: String,
    val index: Int,
    val bounds: Rect,
    val alpha: Float,
    val text: String?,
    val hint: String?,
    val enabled: Boolean,
    val elevation: Float,
    val hidden: Boolean,
    val metadata: Metadata?,
    val children: List<ViewNode>,
) {
    /** What the SDK knows of the node's class. */
    class Metadata(val name: String?)
}
