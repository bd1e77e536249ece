/*
 * Composes a button's inner content as two overlaid children in a Box: a 24 dp progress spinner,
 * and a row holding an optional icon and a semibold label. checked decides which of the two is
 * visible. invoke casts its row scope, composer and change mask, then either composes the Box or
 * skips the group; the constructor values are read only inside the lambda.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope as ButtonScope
import androidx.compose.ui.graphics.painter.Painter as ImageSource

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ButtonContent(val checked: Boolean, val ripplePadding: Long, val icon: ImageSource?, val label: String) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        p1 as ButtonScope
        val composer = p2 as Composer
        val changed = p3 as Int
        val shouldRun = (changed and 0x11) != 16
        val composerImpl = composer
        if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
            val modifier = Modifier
            val content: @Composable () -> Unit = {
            Box {
            val isChecked = checked
            // Both children are always composed and only their alpha swaps, so the hidden one
            // still takes up space and the button keeps the label row's size when checked toggles.
            val indicatorModifier = modifier.alpha(if (isChecked) 1.0f else 0.0f)
            // ripplePadding is converted to ULong and used as the spinner's packed Color value.
            CircularProgressIndicator(indicatorModifier.size(24.dp), Color(ripplePadding.toULong()))
            val rowModifier = modifier.alpha(if (isChecked) 0.0f else 1.0f).fillMaxWidth(1.0f)
            Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
            val icon = this@ButtonContent.icon
            // Without an icon the 12 dp spacer is left out too, so the label starts at the row's
            // start edge.
            if (icon != null) {
                Icon(icon, null)
                Spacer(modifier.size(12.dp))
            }
            Text(label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
            }
            }
            }
            (content as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
