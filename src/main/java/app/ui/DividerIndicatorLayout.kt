/*
 * Places the Placeables in dividers in one row, then subcomposes the Divider and Indicator slots
 * of the same SubcomposeMeasureScope, measures them and places each one. Divider content sits
 * against the far edge of containerHeight, and indicator content is measured to exactly
 * indicatorSize by containerHeight at the origin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabSlots as m6_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

class DividerIndicatorLayout(
    val dividers: ArrayList<*>,
    val measureScope: SubcomposeMeasureScope,
    val dividerSlot: @Composable () -> Unit,
    val dividerSpacing: Ref.IntRef,
    val density: Constraints,
    val containerHeight: Int,
    val indicatorSlot: @Composable (List<TabPosition>) -> Unit,
    val indicators: ArrayList<*>,
    val indicatorSize: Int
) : (Any?) -> Any? {
    override fun invoke(placer: Any?): Any? {
        placer as Placeable.PlacementScope
        for (i in dividers.indices)
            // Item i goes to x = dividerSpacing.element * i, so a spacing of 120 puts the third
            // item at 240.
            with(placer) { (dividers[i] as Placeable).placeRelative(dividerSpacing.element * i, 0) }


        val placeables = measureScope.subcompose(m6_2.Divider, dividerSlot)
        for (i in placeables.indices) {
            // Only minHeight is cleared, so the content may be shorter than containerHeight, which
            // sets its y.
            val placeable = (placeables[i] as Measurable).measure(
                density.copy(
                    minHeight = 0
                )
            )
            // Each divider is placed flush with the far edge, at containerHeight minus its height.
            with(placer) { placeable.placeRelative(0, containerHeight - placeable.height) }
        }

        @Suppress("UNCHECKED_CAST")
        val indicatorPlaceables = measureScope.subcompose(m6_2.Indicator) { indicatorSlot(indicators as List<TabPosition>) }
        for (i in indicatorPlaceables.indices) {
            // The check runs before each measure, and the constraints are min equals max for both
            // width and height.
            if (indicatorSize < 0 || containerHeight < 0) {
                throw IllegalArgumentException("width and height must be >= 0")
            }
            with(placer) { (indicatorPlaceables[i] as Measurable).measure(
                Constraints(indicatorSize, indicatorSize, containerHeight, containerHeight)
            ).placeRelative(0, 0) }
        }


        return Unit
    }
}
