package app.callbacks

import androidx.compose.ui.graphics.Color

/**
 * Colour helpers for code that holds colours as packed longs (the bits of a Compose [Color]).
 * An instance wraps one such colour.
 */
class ColorUtils(@JvmField val color: Long) {
    companion object {
        /** The default colour: unspecified, so the caller's own colour applies. */
        @JvmField val DefaultColor: Long = Color.Unspecified.value.toLong()

        /** Start value of a colour hash. */
        @JvmField val hashBase: Int = 31

        /** Two packed colours are equal when their bits are. */
        @JvmStatic fun areEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic fun equalsColor(first: Long, second: Long): Boolean = first == second

        /** The colour as Compose prints it, e.g. "Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1)". */
        @JvmStatic fun format(color: Long): String = Color(color.toULong()).toString()
    }
}
