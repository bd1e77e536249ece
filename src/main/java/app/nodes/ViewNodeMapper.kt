/*
 * Single shared function that casts a Node to ComposeScrollNode and returns its stateValue; other
 * nodes fail.
 */
package app.nodes

import app.reflect.ComposeScrollNode
import app.tree.Node
import kotlin.jvm.internal.Lambda

object ViewNodeMapper : Lambda<Any?>(1), (Node) -> Any? {
    override fun invoke(node: Node): Any? {
        val composeScrollNode = node as ComposeScrollNode
        return composeScrollNode.stateValue
    }
}
