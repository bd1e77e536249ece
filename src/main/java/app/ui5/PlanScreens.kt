package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * A plan's data, minutes and texts side by side with its monthly price. The selected plan is
 * outlined in the accent colour; large shows the price in the bigger headline style.
 */
@Composable
fun PlanSummary(
    data: String,
    minutes: String,
    texts: String,
    price: String,
    selected: Boolean,
    large: Boolean,
    modifier: Modifier? = null,
) {
    Surface(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        color = AppColors.white,
        border = if (selected) BorderStroke(2.dp, AppColors.accent) else BorderStroke(1.dp, AppColors.border),
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(data, style = MaterialTheme.typography.titleMedium)
                Text(minutes, style = MaterialTheme.typography.titleMedium)
                Text(texts, style = MaterialTheme.typography.titleMedium)
            }
            Text(
                price,
                modifier = Modifier.padding(top = 8.dp),
                style = if (large) MaterialTheme.typography.headlineMedium else MaterialTheme.typography.titleLarge,
            )
        }
    }
}
