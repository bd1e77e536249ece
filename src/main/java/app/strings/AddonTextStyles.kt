package app.strings

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** The span styles of the add-on notes: [emphasis] sets off their lead-in words and menu paths. */
object AddonTextStyles {
    @JvmField val emphasis: SpanStyle = SpanStyle(fontWeight = FontWeight.SemiBold)
}
