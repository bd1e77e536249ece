package draw.picturecache

import app.callbacks.PathHolder2
import density.DensityScope
import density.LayoutDirection
import geometry.Size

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
