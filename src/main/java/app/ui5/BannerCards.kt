package app.ui5

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A banner: [content] on a card in the given [colors]. */
@Composable
fun BannerCard(modifier: Modifier = Modifier, colors: CardColors, content: @Composable () -> Unit) {
    Card(modifier = modifier, colors = colors) { content() }
}

/** A banner whose whole card takes clicks. */
@Composable
fun ClickableBannerCard(
    modifier: Modifier = Modifier,
    colors: CardColors,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, colors = colors) { content() }
}
