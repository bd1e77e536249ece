// Stand-in for the session SDK's (solraren session replay) view class helpers: whether a view's class
// or a superclass has a simple name, and a colour as "#AARRGGBB".
package app.viewutils

import android.view.View

object ViewClassUtils {
    @JvmStatic
    fun hasSuperclassNamed(simpleName: String, view: View): Boolean {
        var type: Class<*>? = view.javaClass
        while (type != null) {
            if (type.simpleName == simpleName) return true
            type = type.superclass
        }
        return false
    }

    @JvmStatic
    fun toHexColor(color: Int): String = String.format("#%08X", color)
}
