/*
 * Lays out one row of a plan summary inside a FlowRow: an icon, a 16 dp gap, a label that takes
 * the free width, and a value, all aligned on their text baseline. The two variants differ only in
 * text colour and value style.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
internal fun FlowRowScope.PlanInfoRowContent(
    painter: Painter,
    firstText: String,
    secondText: String
) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.alignByBaseline()
    )

    Spacer(Modifier.width(16.dp))

    // Weight 1f makes the label fill whatever width is left after the icon, the gap and the value,
    // which pushes the value to the row's end.
    Text(
        firstText,
        modifier = Modifier.weight(1f).alignByBaseline(),
        color = AppColors.white,
        style = MaterialTheme.typography.bodyLarge
    )

    Text(
        secondText,
        modifier = Modifier.alignByBaseline(),
        color = AppColors.white,
        style = MaterialTheme.typography.headlineMedium
    )

}

/**
 * Leaves text colour to the theme and shows the value in labelLarge instead of white
 * headlineMedium.
 */
@Composable
internal fun FlowRowScope.PlanInfoRowContentDefaultColor(
    painter: Painter,
    firstText: String,
    secondText: String
) {

    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.alignByBaseline(),
    )

    Spacer(Modifier.width(16.dp))

    Text(
        firstText,
        modifier = Modifier.weight(1f).alignByBaseline(),
        style = MaterialTheme.typography.bodyLarge,
    )

    Text(
        secondText,
        modifier = Modifier.alignByBaseline(),
        style = MaterialTheme.typography.labelLarge
    )

}
