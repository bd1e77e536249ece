package draw.picturecache

import app.image2.ParentState
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Offset as PackedOffset

/**
 * Equality and hash cover every field, and the nodes list is compared element by element.
 */
class CompositionData(
    val name: String,
    val hashCode: Long,
    val width: Int,
    val height: Int,
    val density: DensityScope,
    val layoutDirection: LayoutDirection,
    val offset: PackedOffset,
    val nodes: ArrayList<DrawableNode>,
    val isPasswordInput: Boolean,
    val viewLight: ParentState
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CompositionData
                && (name == other.name)
                && (hashCode == other.hashCode)
                && (width == other.width)
                && (height == other.height)
                && (density == other.density)
                && (layoutDirection == other.layoutDirection)
                && (offset == other.offset)
                && (nodes == other.nodes)
                && (isPasswordInput == other.isPasswordInput)
                && (viewLight == other.viewLight))
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Long.hashCode folds the key to an Int as (v xor (v ushr 32)). For example, 1L gives 1.
        result = 31 * result + hashCode.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + nodes.hashCode()
        // The Boolean contributes 1 or 0.
        result = 31 * result + (if (isPasswordInput) 1 else 0)
        result = 31 * result + viewLight.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompositionData(" +
                "name=$name, " +
                "hashCode=$hashCode, " +
                "width=$width, " +
                "height=$height, " +
                "density=$density, " +
                "layoutDirection=$layoutDirection, " +
                "offset=$offset, " +
                "nodes=$nodes, " +
                "isPasswordInput=$isPasswordInput, " +
                "viewLight=$viewLight)"
    }
}
