@file:JvmName("SpanStyles")

package app.strings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Java cannot call SpanStyle's constructors (their Color/TextUnit parameters are value classes), so
// PlanDefaults builds its styles through these.

/** A span with only a weight. */
fun weightSpan(fontWeight: FontWeight?): SpanStyle = SpanStyle(fontWeight = fontWeight)

/** A span with a colour and a weight. */
@JvmName("colorWeightSpan")
fun colorWeightSpan(color: Color, fontWeight: FontWeight?): SpanStyle =
    SpanStyle(color = color, fontWeight = fontWeight)

/** A span with a font size and a weight. */
@JvmName("sizeWeightSpan")
fun sizeWeightSpan(fontSize: TextUnit, fontWeight: FontWeight?): SpanStyle =
    SpanStyle(fontSize = fontSize, fontWeight = fontWeight)
