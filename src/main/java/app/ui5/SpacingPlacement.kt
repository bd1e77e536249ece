package app.ui5

import androidx.compose.ui.layout.Placeable

/**
 * Placement of [SpacingMeasurePolicy]'s two children: the first at the top, the second below it and drawn over the
 * first one's last [spacing] pixels, as the policy's height (the two heights minus the spacing) makes room for.
 */
class SpacingPlacement(private val spacing: Int, private val placeables: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeables[0].place(0, 0)
        placeables[1].place(0, placeables[0].height - spacing)
    }
}
