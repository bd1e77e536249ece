package support

import android.content.Context
import android.util.TypedValue
import androidx.core.graphics.PathParser

/** The theme-attribute and path-data helpers of `SimUiUtils`' motion/theme functions. */
object ResourceUtils {
    /** The theme's value of [attribute] (references resolved), or null when the theme does not set it. */
    @JvmStatic
    fun resolveAttribute(attribute: Int, context: Context): TypedValue? {
        val out = TypedValue()
        return if (context.theme.resolveAttribute(attribute, out, true)) out else null
    }

    /** The nodes of SVG-style path data, as androidx.core parses them. */
    @JvmStatic
    fun createPathNodes(pathData: String): Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(pathData)
}
