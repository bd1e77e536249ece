package app.callbacks

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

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

        /** The screens' background colour (AppColors.BACKGROUND), packed. */
        @JvmField val background: Long = AppColors.BACKGROUND.value.toLong()

        /** Card colours whose container is the given packed colour. */
        @JvmStatic @Composable
        fun surfaceColors(containerColor: Long): CardColors =
            CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
    }
}
