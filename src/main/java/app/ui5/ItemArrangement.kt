package app.ui5

import androidx.compose.foundation.layout.Arrangement.Vertical as ArrangementStrategy
import androidx.compose.ui.unit.Density as DensityScope

// Stacks items from the start and pins the last one to the end.
class ItemArrangement : ArrangementStrategy {
    override fun DensityScope.arrange(totalSize: Int, sizes: IntArray, positions: IntArray) {
        var index = 0
        var offset = 0
        for (size in sizes) {
            val next = index + 1
            // The last item is pinned to the end regardless of offset. Example: sizes [10, 20, 30]
            // in 100 give 0, 10, 70, and the last item overlaps earlier ones if space runs short.
            if (index == sizes.size - 1) {
                positions[index] = totalSize - size
            } else {
                positions[index] = offset
                offset += size
            }
            index = next
        }
    }
}
