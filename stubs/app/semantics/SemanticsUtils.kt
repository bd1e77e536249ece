// Stand-in for the session SDK's (solraren session replay) semantics helper: the accessibility node of
// a view (its content description, text, class), or null when the view gives none.
package app.semantics

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

object SemanticsUtils {
    @JvmStatic
    fun semanticsOrNull(view: View): AccessibilityNodeInfo? = view.createAccessibilityNodeInfo()
}
