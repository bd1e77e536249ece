/*
 * Renders the body of a price notice: an info icon beside a column that shows either a fixed CPI
 * inflation notice or one line per date with a computed price. When the flag is off and the dates
 * are null or empty, only the icon appears.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.strings.PriceIncreaseInfoBoxStrings
import app.theme.AppColors
import com.weltavik.R
import app.consent.SharedHelpers.formatPrice
import java.time.LocalDate

/**
 * Card content listing the upcoming monthly price increases.
 */
@Composable
internal fun ColumnScope.PlanPriceNoticeContent(
    showCpiNotice: Boolean,
    strings: PriceIncreaseInfoBoxStrings,
    priceDates: List<LocalDate>?,
    dateIdBase: Long,
    idStride: Long
) {
    // Info box
    Row(
        modifier = Modifier.padding(16.dp).height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Icon(
            painterResource(R.drawable.ic_info),
            contentDescription = null,
            tint = AppColors.info,
        )
        // Weight 1f gives the text column all the width left after the icon and the 16 dp spacing,
        // so long lines wrap instead of crowding the icon.
        Column(modifier = Modifier.weight(1f)) {
            // Because this is checked first, the CPI text replaces the dated list whenever both
            // could be shown.
            if (showCpiNotice) {
                Text(
                    "Monthly price will increase by the CPI rate of inflation +3.9% each April.",
                    style = MaterialTheme.typography.bodyMedium,
                )
            } else if (priceDates != null && priceDates.isNotEmpty()) {
                Text(
                    "Monthly price will increase to:",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(Modifier.height(4.dp))

                // Each date's price is dateIdBase plus idStride times the date's one-based
                // position: with base 1000 and stride 50, the first line gets 1050 and the second
                // 1100, and formatPrice turns that into text. The month is written as its full
                // name in the device's default locale, followed by the year.
                priceDates.forEachIndexed { index, priceDate ->
                    val monthName = priceDate.month.getDisplayName(
                        java.time.format.TextStyle.FULL,
                        java.util.Locale.getDefault()
                    )

                    // The price grows by one step for each listed date
                    Text(
                        strings.fixedPriceIncreaseLine(
                            formatPrice(dateIdBase + ((index + 1) * idStride), true),
                            monthName + " " + priceDate.year
                        ) as androidx.compose.ui.text.AnnotatedString,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
