/*
 * Holds the result of one buildModifiersSummary pass and compares it by value, so two summaries of
 * an unchanged modifier chain are equal.
 */
package app.reflect

import androidx.compose.foundation.gestures.ScrollableState as ScrollStateSource
import androidx.compose.ui.geometry.Offset
import draw.picturecache.ModifierInfoData

class ModifiersSummary(
    val layoutId: String?,
    val alpha: Float,
    val scroll: Long,
    val offset: Long,
    val scrollableState: ScrollStateSource?,
    val isScrollingVertical: Boolean,
    val modifierList: ArrayList<ModifierInfoData>
) {
    /**
     * Horizontal scroll states never count: a recognized state with isScrollingVertical false
     * gives false, so resolveBlock returns null.
     */
    val isScrollable: Boolean = scrollableState != null && isScrollingVertical

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifiersSummary) return false
        // Alpha is compared with compareTo, so NaN equals NaN while 0.0 and -0.0 differ; scroll
        // and offset are compared as Offset values, and modifierList element by element.
        if ( layoutId     == other.layoutId
            && alpha        .compareTo(other.alpha) == 0
            && Offset(scroll) == Offset(other.scroll)
            && Offset(offset) == Offset(other.offset)
            && scrollableState == other.scrollableState
            && isScrollingVertical == other.isScrollingVertical
            && modifierList == other.modifierList
                  )
        {        return true   }
        else  {  return false  }

    }

    override fun hashCode(): Int {
        // A null layoutId hashes to 0 through Kotlin's nullable hashCode, and a null
        // scrollableState does the same.
        var result = layoutId.hashCode()
        result = 31 * result + alpha.hashCode()
        result = result * 31 + scroll.hashCode()
        result = result * 31 + offset.hashCode()
        result = result * 31 + scrollableState.hashCode()
        result = result * 31 + (if (isScrollingVertical) 1 else 0)
        result = result * 31 + modifierList.hashCode()
        return result
    }

    override fun toString(): String {
        // scroll and offset are unpacked into Offset so that the text shows both coordinates.
        return "ModifiersSummary(" +
                "layoutId=$layoutId, " +
                "alpha=$alpha, " +
                "scroll=${Offset(scroll)}, " +
                "offset=${Offset(offset)}, " +
                "scrollableState=$scrollableState, " +
                "isScrollingVertical=$isScrollingVertical, " +
                "modifierList=$modifierList)"
    }
}
