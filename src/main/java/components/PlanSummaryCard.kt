package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import planmodel.PlanSummary
import formatting.DateFormatter

/** A plan's name, price, allowance and term, then its [details] lines; [showDate] adds the summary's date. */
@Composable
fun PlanSummaryCard(summary: PlanSummary, details: List<String>, showDate: Boolean) {
    OutlinedCard(Modifier.fillMaxWidth(), border = BorderStroke(1.dp, AppColors.primary)) {
        Column(Modifier.padding(16.dp)) {
            Text(summary.name, fontWeight = FontWeight.SemiBold)
            Text(summary.price)
            Text(summary.allowance)
            Text(summary.term)
            if (showDate) {
                Text(DateFormatter.format(summary.date))
            }
            details.forEach { Text(it) }
        }
    }
}
