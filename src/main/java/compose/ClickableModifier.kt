/*
 * Makes a full-width clickable card: border styling with enabled fixed to true, a remembered click
 * lambda, and inner padding inside the click area.
 */
package compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.TypographyResolver

class ClickableModifier(private val selected: Boolean, private val positive: Boolean, private val onClick: () -> Unit) : Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Paired with endReplaceableGroup in the final also block.
        composer.startReplaceableGroup(-1610607248)
        // The 4dp vertical padding sits outside the border, spacing cards apart.
        val borderedModifier = modifier.fillMaxWidth(1.0f)
            .padding(vertical = 4.dp)
            .clip((composer.consume(TypographyResolver.key) as Shapes).large)
            .composed(factory = BorderModifier(selected, true, positive) as @Composable Modifier.() -> Modifier)

        // The click lambda is kept across recompositions until onClick changes.
        val onClickChanged = composer.changed(onClick)
        var clickAction = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet on first composition, so the lambda is built
        // then or when onClick differs.
        if (onClickChanged || clickAction == Composer.Empty) {
            clickAction = { onClick() }
            composer.updateRememberedValue(clickAction)
        }

        @Suppress("UNCHECKED_CAST")
        val onClickAction = clickAction as () -> Unit

        // Padding after clickable lies inside the tap and border area, insetting content 16dp
        // horizontally and 18dp vertically.
        return borderedModifier.clickable(onClick = onClickAction)
            .padding(horizontal = 16.dp, vertical = 18.dp)
            .also { composer.endReplaceableGroup() }
    }
}
