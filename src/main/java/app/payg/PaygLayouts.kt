package app.payg

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Lays out its content with the given font scale, whatever the system's is. */
@Composable
fun ScaledContainer(scale: Float, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    CompositionLocalProvider(LocalDensity provides Density(density.density, scale), content = content)
}

/** Shows its content while visible, animating it in and out. */
@Composable
fun ToggleSection(visible: Boolean, modifier: Modifier?, content: @Composable () -> Unit) {
    AnimatedVisibility(visible, modifier ?: Modifier) { content() }
}

/** Full-width tile inset from the screen edges. */
fun Modifier.tileFrame(): Modifier = this.fillMaxWidth().padding(horizontal = 16.dp)
