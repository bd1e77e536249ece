/*
 * Renders one active addon as a Compose card. The class holds the addon and its display values,
 * and invoke() lays them out in a padded column. From top to bottom the card shows the addon name
 * with an optional chevron, an optional recurring caption, an optional dated title line, the
 * remaining amount worded by the addon type's ordinal, and a progress bar filled from allowance.
 */
package app.allowance

import app.billing5.ActiveAddon
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.weltavik.R
import components.CaptionText
import common.DataSizeFormat
import common.DateTimeFormatHelper
import java.util.Date
import app.strings.Addon
import app.strings.DataFormatsStrings
import app.strings.GenericStrings
import app.theme.AppColors

/**
 * Built with ready-made display values, so invoke() only reads fields and decides what to show.
 */
class AllowanceRow(
    val item: ActiveAddon,
    genericStrings: GenericStrings,
    val dateTime: Date?,
    addon: Addon,
    dataFormatsStrings: DataFormatsStrings,
    val allowance: Double,
    val action: (() -> Unit)?,
    val title: String
) {
    /**
     * Calling the instance like a function emits the card into the current composition.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The weight(1f) gives the name all the row width the chevron leaves,
                        // which pushes the chevron to the end.
                        Text(
                            text = item.name,
                            modifier = Modifier.padding(end = 20.dp).weight(1.0f),
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        // The chevron is drawn only when action is non-null.
                        if (action != null) {
                            Icon(
                                painter = painterResource(R.drawable.ic_chevron_right),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 16.dp)
                            )
                        }
                    }
                    // The caption appears only when the addon is recurring and isRecurringActive()
                    // returns false. A recurring addon that is still active gets no caption.
                    if (item.recurring && !item.isRecurringActive()) {
                        Spacer(modifier = Modifier.padding(vertical = 4.dp))
                        CaptionText("Recurring")
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // When the date is null, both the title line and its 8dp spacer are left out.
                    val date = dateTime
                    if (date != null) {
                        // with(DateTimeFormatHelper) brings formatDateTime into scope as an
                        // extension on Date. The title and the result are joined by one space.
                        val strFormatDateTime = with(DateTimeFormatHelper) { date.formatDateTime() }
                        Text(
                            text = title + " " + strFormatDateTime,
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    val remaining = item.amountRemaining
                    val meg: String
                    val minutes: String
                    // The first addon type shows a formatted amount, the second a whole number of minutes.
                    when (item.addonType.ordinal) {
                        // Ordinal 0 passes the raw remaining value to formatMegabytesOrGigabytes,
                        // and the sentence ends with just a period.
                        0 -> {
                            meg = DataSizeFormat.formatMegabytesOrGigabytes(remaining)
                            minutes = "."
                        }
                        1 -> {
                            // toInt() truncates toward zero before formatting, so a remaining
                            // value of 12.9 is shown as 12 minutes. Any ordinal other than 0 or 1
                            // throws NoWhenBranchMatchedException.
                            meg = DataSizeFormat.countFormat.format(remaining.toInt())
                            minutes = " minutes."
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Text(
                        text = "Remaining allowance: $meg$minutes",
                        color = AppColors.textPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The allowance is used unchanged as the bar's progress fraction, so 0.25
                    // fills a quarter of the track. The empty drawStopIndicator lambda draws no
                    // stop marker.
                    val fraction = allowance
                    LinearProgressIndicator(
                        progress = { fraction.toFloat() },
                        modifier = Modifier.fillMaxWidth().height(8.dp),
                        trackColor = AppColors.recipientReceivedMessageBackground,
                        strokeCap = StrokeCap.Round,
                        gapSize = (-4).dp,
                        drawStopIndicator = {}
                    )
                }
            }
        }
    }
}
