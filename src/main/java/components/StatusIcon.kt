package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The large status picture of a result screen (a tick when done); decorative, so no description. */
@Composable
fun StatusIcon(painter: Painter) {
    Image(painter = painter, contentDescription = null)
}
