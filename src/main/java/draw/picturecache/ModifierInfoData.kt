package draw.picturecache

import androidx.compose.ui.layout.ModifierInfo

/**
 * hashCode here is a stored Int, used as each node's cache key.
 */
data class ModifierInfoData(val hashCode: Int, val modifierInfo: ModifierInfo)
