/*
 * Computes one property of a ComposeScrollNode on demand, as a no-argument lambda whose kind picks
 * the result: a formatted color, a name:eq(index) selector, an adjusted position, a modal-sheet
 * flag, a semantics label, the node's index among its parent's children, or otherwise the
 * semantics config. Branches that walk the LayoutNode read nodes or parent through the reflected
 * methods in LayoutNodeMethods when ComposeReflection.isNewCompose is set, and through the direct
 * members otherwise. The companion's isModalBottomSheet reads the sheet layout kind from a node's
 * modifier locals and serves the sheet check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import app.callbacks.ColorUtils
import graphics.ColorValue
import app.callbacks.DispatchLambda
import app.consent.CmpHelper
import holder.ModifierLocalHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import locals.ComposableLambdaFactory
import nodechain.NodeChainUtils
import nodes.Node
import app.autofill.InputConfig
import app.autofill.SemanticsActions
import semantics.SemanticsTreeUtils
import sheet.SheetKeys
import sheet.SheetLayoutKind

// kind selects which property of the node this lambda computes.
class SemanticsDescriber(val composeScrollNode: ComposeScrollNode, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    private fun computeColor(): Any? {
        // colorRef starts as a copy of the default color and is handed, with visitedRef, to the
        // DispatchLambda used as the chain visitor. The result is whatever colorRef holds after
        // the walk, formatted, or null if it ends up empty.
        val colorRef = Ref.ObjectRef<ColorValue?>()
        val defaultColor = ColorValue.DEFAULT
        colorRef.element = ColorValue(defaultColor)
        val visitedRef = Ref.ObjectRef<Any?>()
        // When the skip flag is set, the chain is never walked and the default color is formatted
        // directly.
        if (composeScrollNode.skipColorLookup.value) {
            return ColorUtils.format(defaultColor)
        }
        val layoutNode = composeScrollNode.layoutNode
        // The newer scheme exposes the node chain only through the reflected nodes method;
        // otherwise layoutNode.nodes is read directly.
        val chain: NodeChain = if (ComposeReflection.isNewCompose) {
            LayoutNodeMethods.nodesMethod.invoke(layoutNode) as NodeChain
        } else {
            layoutNode.nodes
        }
        NodeChainUtils.visitNodes(chain, DispatchLambda(3, visitedRef, colorRef))
        val color = colorRef.element
        if (color != null) {
            return ColorUtils.format(color.value)
        }
        return null
    }

    // True for the innermost of three nested modal bottom sheets that sits at index 1 under a root parent.
    private fun isRootModalSheet(): Boolean {
        // Each level is re-read from layoutNode rather than reused, so firstParent, layoutNode1
        // and layoutNode2 are the same node. greatGrandparent stays null if any link is missing,
        // and a null node never counts as a sheet.
        val layoutNode = composeScrollNode.layoutNode
        var z = false
        if (isModalBottomSheet(layoutNode)) {
            val useReflection = ComposeReflection.isNewCompose
            var greatGrandparent: LayoutNode? = null
            val firstParent = if (useReflection) {
                LayoutNodeMethods.parentMethod.invoke(layoutNode) as LayoutNode?
            } else {
                layoutNode.parent
            }
            if (isModalBottomSheet(firstParent)) {
                val layoutNode1 = if (useReflection) {
                    LayoutNodeMethods.parentMethod.invoke(layoutNode) as LayoutNode?
                } else {
                    layoutNode.parent
                }
                val grandparent = if (layoutNode1 != null) {
                    if (useReflection) LayoutNodeMethods.parentMethod.invoke(layoutNode1) as LayoutNode? else layoutNode1.parent
                } else {
                    null
                }
                if (isModalBottomSheet(grandparent)) {
                    val layoutNode2 = if (useReflection) {
                        LayoutNodeMethods.parentMethod.invoke(layoutNode) as LayoutNode?
                    } else {
                        layoutNode.parent
                    }
                    if (layoutNode2 != null) {
                        val layoutNode3 = if (useReflection) {
                            LayoutNodeMethods.parentMethod.invoke(layoutNode2) as LayoutNode?
                        } else {
                            layoutNode2.parent
                        }
                        if (layoutNode3 != null) {
                            greatGrandparent = if (useReflection) {
                                LayoutNodeMethods.parentMethod.invoke(layoutNode3) as LayoutNode?
                            } else {
                                layoutNode3.parent
                            }
                        }
                    }
                    // Example: the node, its parent and its grandparent are sheets and the
                    // great-grandparent is not. The node then qualifies only if its index is 1 and
                    // its wrapper parent has depth 0.
                    if (!isModalBottomSheet(greatGrandparent)) {
                        if (composeScrollNode.index.value == 1) {
                            val parent = composeScrollNode.getParent()
                            if (parent != null && parent.getDepth() == 0) {
                                z = true
                            }
                        }
                    }
                }
            }
        }
        return z
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return computeColor()
            // Gives a selector such as Button:eq(2) for a node named Button at index 2.
            1 -> return composeScrollNode.name.value + ":eq(" + composeScrollNode.index.value + ')'
            2 -> {
                val role = composeScrollNode.role
                val parent = composeScrollNode.getParent()
                // A missing parent, a parent that is not a Node, or a negative role value all give
                // position 0.
                return if (parent != null && role.value >= 0 && parent is Node) {
                    CmpHelper.computeAdjustedPosition(parent, role.value)
                } else {
                    0
                }
            }
            3 -> return isRootModalSheet()
            4 -> {
                val semanticsNodeWrapper = composeScrollNode.stateHolder.value
                // The label prefers an explicit Role, then EditableText, then Text. A node without
                // a semantics wrapper, or whose config holds none of these, is labelled plain Sem.
                val roleValue = if (semanticsNodeWrapper != null) {
                    semanticsNodeWrapper.config.props.get(SemanticsActions.Role) as InputConfig?
                } else {
                    null
                }
                if (semanticsNodeWrapper != null) {
                    if (roleValue != null) {
                        return "Sem.Role." + roleValue
                    }
                    if (semanticsNodeWrapper.config.props.contains(SemanticsActions.EditableText)) {
                        return "Sem.EditableText"
                    }
                    if (semanticsNodeWrapper.config.props.contains(SemanticsActions.Text)) {
                        return "Sem.Text"
                    }
                }
                return "Sem"
            }
            5 -> {
                val parent = composeScrollNode.getParent()
                // Counts children until one whose payload is this node's LayoutNode. A match at
                // the third child returns 2, no match returns -1, and no parent leaves 0.
                var i = 0
                if (parent != null) {
                    val it = parent.getChildren().iterator()
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1
                            break
                        }
                        if (it.next().getPayload() == composeScrollNode.layoutNode) {
                            break
                        }
                        i++
                    }
                }
                return i
            }
            else -> return runCatching {
                SemanticsTreeUtils.findConfig(composeScrollNode.layoutNode, false)
            }.getOrNull()
        }
    }

    companion object {
        @JvmStatic
        fun isModalBottomSheet(layoutNode: LayoutNode?): Boolean {
            // A null node, or one whose W is null, yields false.
            val localMap = layoutNode?.W
            val sheetLayoutKind = if (localMap != null) {
                ComposableLambdaFactory.getLocal(localMap as ModifierLocalHolder, SheetKeys.layoutKey) as SheetLayoutKind?
            } else {
                null
            }
            return sheetLayoutKind == SheetLayoutKind.ModalBottomSheetLayout
        }
    }
}
