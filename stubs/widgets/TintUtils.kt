// Stand-in for the consent SDK's check-box tint helper (lansano).
package widgets

import android.content.res.ColorStateList
import android.widget.CheckBox

object TintUtils {
    /** Tints [box] with [colors], one per entry of [states]. */
    @JvmStatic
    fun setCheckBoxTint(states: Array<IntArray>, colors: IntArray, box: CheckBox) {
        box.buttonTintList = ColorStateList(states, colors)
    }
}
