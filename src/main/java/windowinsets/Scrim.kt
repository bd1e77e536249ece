package windowinsets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

// Layers the scrim color over the given color.
internal val applyScrim: (Color) -> Color = { original -> ScrimColor.compositeOver(original) }
