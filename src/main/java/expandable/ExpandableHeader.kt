package expandable

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The two children of app.sim.ui.ExpandableHeader's layout: the [header] text first, its weight
 * animated by [expansionValue] (600 expanded, 400 collapsed), then [content].
 */
@Composable
fun ExpandableHeaderContent(
    content: @Composable () -> Unit,
    expanded: Boolean,
    header: String,
    expansionValue: State<Int>,
) {
    Text(header, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight(expansionValue.value))
    content()
}

/**
 * Places the header at [offset] and the content [spacing] below the header's [headerHeight] (both in
 * pixels); the content's share of the height, and its opacity, shrink as [collapseFraction] goes from
 * 0 (expanded) to 1 (collapsed).
 */
class ExpandableHeaderMeasurePolicy(
    private val offset: Int,
    private val spacing: Int,
    private val headerHeight: Int,
    private val collapseFraction: State<Float>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val header = measurables[0].measure(loose)
        val content = measurables.getOrNull(1)?.measure(loose.copy(maxHeight = Constraints.Infinity))
        val fraction = collapseFraction.value.coerceIn(0f, 1f)
        val contentHeight = content?.let { ((spacing + it.height) * (1f - fraction)).roundToInt() } ?: 0
        val width = maxOf(header.width, content?.width ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (maxOf(headerHeight, offset + header.height) + contentHeight).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            header.placeRelative(0, offset)
            content?.placeRelativeWithLayer(0, headerHeight + spacing) { alpha = 1f - fraction }
        }
    }
}
