package draw.picturecache

import node.DrawModifierNode

/**
 * Data class, so equality covers both the node and its modifier data.
 */
data class DrawableNode(val drawModifierNode: DrawModifierNode, val modifierInfoData: ModifierInfoData)
