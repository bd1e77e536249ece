package components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

/** A word or words of a [LinkedText] that run [onClick] when tapped. */
data class TextLink(val text: String, val onClick: () -> Unit)

/** [text] with each [links] entry's first occurrence made a link; [style] defaults to the surrounding text style. */
@Composable
fun LinkedText(modifier: Modifier, text: String, links: List<TextLink>, style: TextStyle? = null) {
    val annotated: AnnotatedString = buildAnnotatedString {
        var position = 0
        val found = links.mapNotNull { link -> text.indexOf(link.text).takeIf { it >= 0 }?.let { it to link } }.sortedBy { it.first }
        for ((start, link) in found) {
            if (start < position) continue
            append(text.substring(position, start))
            withLink(LinkAnnotation.Clickable(link.text) { link.onClick() }) { append(link.text) }
            position = start + link.text.length
        }
        append(text.substring(position))
    }
    Text(annotated, modifier, style = style ?: LocalTextStyle.current)
}
