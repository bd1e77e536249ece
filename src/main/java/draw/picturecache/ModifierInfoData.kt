package draw.picturecache

import layout.ModifierInfo

/**
 * hashCode here is a stored Int, used as each node's cache key.
 */
data class ModifierInfoData(val hashCode: Int, val modifierInfo: ModifierInfo)
