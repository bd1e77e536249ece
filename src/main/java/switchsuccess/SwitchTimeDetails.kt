package switchsuccess

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.sim.ui.SwitchSuccessTexts
import app.theme.AppColors
import formatting.DateFormatter
import java.text.DateFormat
import java.util.Calendar

/** The switch's day ([switchDate]) and the time window ([windowStart] - [windowEnd], [timeFormat]) it happens in. */
@Composable
fun SwitchTimeDetails(
    strings: SwitchSuccessTexts,
    switchDate: Calendar,
    timeFormat: DateFormat,
    windowStart: Calendar,
    windowEnd: Calendar,
) {
    Column {
        Text(
            DateFormatter.format(switchDate.time),
            color = AppColors.TextPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
        )
        when (val range = strings.timeRange(timeFormat.format(windowStart.time), timeFormat.format(windowEnd.time))) {
            is AnnotatedString -> Text(range, color = AppColors.TextPrimary, style = MaterialTheme.typography.bodyMedium)
            else -> Text(range.toString(), color = AppColors.TextPrimary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
