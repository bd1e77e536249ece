// Stand-in for the consent SDK's view utils (lansano): colour parsing with a fallback and
// accessibility set-up; only the members its TV screens call.
package views

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

object ViewUtils {
    @JvmStatic
    fun parseColorOrDefault(default: Int, color: String?): Int = colors.parseColorOrDefault(default, color)

    @JvmStatic
    fun setAccessibilityHeading(view: View, heading: Boolean) = ViewCompat.setAccessibilityHeading(view, heading)

    @JvmStatic
    fun setAccessibilityDelegate(view: View, delegate: AccessibilityDelegateCompat) =
        ViewCompat.setAccessibilityDelegate(view, delegate)
}
