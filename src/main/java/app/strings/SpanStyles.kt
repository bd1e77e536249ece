package app.strings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * SpanStyle for Java callers, which cannot call its constructor (value-class parameters). A null
 * colour (packed ARGB long as Java reads Color) or size keeps SpanStyle's default.
 */
object SpanStyles {
    @JvmStatic
    fun spanStyle(color: Long?, fontSizeSp: Int?, fontWeight: FontWeight?): SpanStyle =
        SpanStyle(
            color = color?.let { Color(it.toULong()) } ?: Color.Unspecified,
            fontSize = fontSizeSp?.sp ?: TextUnit.Unspecified,
            fontWeight = fontWeight,
        )

    /** SpanStyle that only decorates its text (an underlined link). */
    @JvmStatic
    fun spanStyle(textDecoration: TextDecoration?): SpanStyle = SpanStyle(textDecoration = textDecoration)
}
