/*
 * Groups a list of child nodes into one node that is itself a ScreenGraphNode.
 */
package app.screen2

data class ScreenGraphNodes(
    val children: List<ScreenGraphNode>,
) : ScreenGraphNode()
