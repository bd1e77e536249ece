/*
 * Builds a card modifier during composition: clips to the theme's large shape, draws a 16dp
 * rounded border, then a matching background, all chosen from the three flags.
 */
package compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui.TypographyResolver

class BorderModifier(private val selected: Boolean, private val enabled: Boolean, private val positive: Boolean) : Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(1815187186)

        // The composition local must hold a Shapes value or the cast fails.
        return modifier.clip((composer.consume(TypographyResolver.key) as Shapes).large)
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = when {
                    // Branch order matters: selected=true, enabled=false still gives a 2dp warning
                    // border on the surface background.
                    !enabled -> AppColors.warning
                    selected -> AppColors.primary
                    positive -> AppColors.border
                    else -> AppColors.info
                },
                shape = RoundedCornerShape(16.dp)
            ).background(
                color = if (selected) AppColors.surface else AppColors.white,
                shape = RoundedCornerShape(16.dp)
            ).also {
                // Closes the group opened above, after the whole chain is built.
                composer.endReplaceableGroup()
            }
    }
}
