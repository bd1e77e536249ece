package notifications.permission

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** The [image] (decorative: no content description) inset by [padding]; the permission screen's illustration. */
@Composable
fun ImageBox(image: Painter, padding: PaddingValues) {
    Image(painter = image, contentDescription = null, modifier = Modifier.padding(padding))
}
