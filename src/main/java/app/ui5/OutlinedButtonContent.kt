/*
 * Draws button content where a spinner and a label row overlap in one Box, with enabled choosing
 * which is visible by alpha. The constructor taking (Boolean, Painter?, String) sets variant 0,
 * the branch that draws; p2 must be a Composer and p3 the Int change flags. The optional icon sits
 * before the SemiBold label with a 12dp spacer.
 */
package app.ui5

import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class OutlinedButtonContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 1 by the first, 0 by the second.
     */
    val variant: Int
    /**
     * Holds the Painter? in variant 0; invoke casts it back, as it casts secondary to String.
     */
    val primary: Any?
    val enabled: Boolean
    val secondary: Any?

    constructor(primary: Any, enabled: Boolean, secondary: MutableInteractionSource?) {
        variant = 1
        this.primary = primary
        this.enabled = enabled
        this.secondary = secondary
    }

    constructor(enabled: Boolean, primary: Painter?, secondary: String) {
        variant = 0
        this.enabled = enabled
        this.primary = primary
        this.secondary = secondary
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val icon = primary as Painter?
                val text = secondary as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // Example: changed = 16 gives false and skipToGroupEnd runs; changed = 0 or 17
                // gives true, which shouldExecute receives with changed and 1.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    val base = Modifier
                    val content: @Composable () -> Unit = {
                    Box {
                    val spinnerColor = AppColors.accent
                    // enabled true makes the spinner opaque and the row transparent; false does
                    // the reverse, so both still take up layout space.
                    val loading = enabled
                    // spinner and label share the box; alpha shows one of them
                    CircularProgressIndicator(base.alpha(if (loading) 1.0f else 0.0f).size(24.dp), spinnerColor)
                    val rowModifier = base.alpha(if (loading) 0.0f else 1.0f).fillMaxWidth(1.0f)
                    Row(rowModifier, Arrangement.Center, Alignment.CenterVertically) {
                    // A null icon drops both the Icon and its 12dp Spacer, leaving the text alone
                    // in the centered row.
                    if (icon != null) {
                        Icon(icon, null)
                        Spacer(base.size(12.dp))
                    }
                    Text(text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
                    }
                    }
                    }
                    (content as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // A copy of foundation's internal text-field scroll modifier (TextFieldScrollerPosition).
                throw UnsupportedOperationException("foundation internal")
            }
        }
    }
}
