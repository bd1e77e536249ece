package draw.picturecache

import androidx.compose.ui.graphics.Canvas as PathHolder2
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size

/**
 * Bundles state elements that are needed for draw operations.
 *
 * @property canvas The canvas to draw into.
 * @property size The size of the output.
 * @property density Density used for unit conversions.
 * @property layoutDirection The [LayoutDirection] of the output.
 */
data class Params(
    var canvas: PathHolder2,

    var size: Size,
    var density: DensityScope,
    var layoutDirection: LayoutDirection
)
