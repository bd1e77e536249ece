/*
 * Finds a clickable Compose semantics node under a touch point by walking Android views. Groups
 * are searched child by child; for a Compose root view, a tree is built from its unmerged
 * semantics, the nodes at the point are collected, and the first that converts to a clickable node
 * wins. Clearing the cache evicts every entry from the click-action wrapper's picture cache.
 */
package com.solraren.android

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest as AndroidComposeView
import hittesting.collectNodesAt
import modules.ComposeModuleContract
import nodes.MatchedNode
import semantics.findClickableNode
import semantics.toClickableNode
import treebuilder.buildTree
import trees.TreeNode
import viewlight.ClickActionWrapper
import viewlight.PictureCache
import viewnodes.ComposeModuleHandle

class ComposeModule(
    private val viewNodeProcessor: ComposeModuleHandle,
    private val viewLightProcessor: ClickActionWrapper
) : ComposeModuleContract {

    constructor() : this(ComposeModuleHandle(), ClickActionWrapper())

    override fun init(context: Context) {
        // Nothing to initialize
    }

    override fun clearCache(context: Context) {
        (viewLightProcessor.cacheHolder.cache as PictureCache).evictAll()
    }

    /**
     * Returns null for views that are neither Compose roots nor view groups.
     */
    internal fun findNodeAt(view: View, point: Point?): MatchedNode? {
        return when (view) {
            is AndroidComposeView -> {
                val rootNode = view.semanticsOwner.unmergedRootSemanticsNode
                // A null point, or no hit that converts, falls back to searching from the root.
                point?.let { touchPoint ->
                    val tree = buildTree(rootNode) { node -> node.children }
                    val hitNodes = ArrayList<TreeNode>()
                    collectNodesAt(hitNodes, tree, touchPoint)
                    // Search from the last collected node first
                    hitNodes
                        .asReversed()
                        .asSequence()
                        .mapNotNull { hit -> hit.node }
                        .firstNotNullOfOrNull { node -> node.toClickableNode() }
                }
                    ?: rootNode.findClickableNode()
            }
            is ViewGroup -> {
                // The lazy sequence stops at the first child with a match, so later children are
                // never searched.
                sequence {
                    for (index in 0 until view.childCount) {
                        yield(view.getChildAt(index))
                    }
                }
                    .mapNotNull { child -> findNodeAt(child, point) }
                    .firstOrNull()
            }
            else -> null
        }
    }
}
