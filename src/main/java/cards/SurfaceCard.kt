package cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** A card surface: the full width with rounded corners. */
fun Modifier.surfaceCard(): Modifier = fillMaxWidth().clip(RoundedCornerShape(8.dp))
