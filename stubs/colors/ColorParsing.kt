// Stand-in for the consent SDK's colour parsing helper (lansano).
package colors

import android.graphics.Color

/** [color] parsed, or [default] when it is empty or malformed. */
fun parseColorOrDefault(default: Int, color: String?): Int =
    if (color.isNullOrEmpty()) default else runCatching { Color.parseColor(color) }.getOrDefault(default)

object ColorParser {
    @JvmStatic
    fun parseColorOrDefault(default: Int, color: String?): Int = colors.parseColorOrDefault(default, color)
}
