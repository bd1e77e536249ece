package draw.picturecache

import androidx.compose.ui.node.DrawModifierNode

/**
 * Data class, so equality covers both the node and its modifier data.
 */
data class DrawableNode(val drawModifierNode: DrawModifierNode, val modifierInfoData: ModifierInfoData)
