/*
 * Renders a payment summary into the caller's column. It draws a padded block with the title, the
 * landline usage, a calendar row and a tappable countries row, then a full-width footer on a
 * Neutral400 background showing the formatted total cost. Because it extends ColumnScope, the
 * enclosing Column stacks the block and the footer directly. The nullable warningIcon callback
 * controls both the footer's click handling and its trailing chevron, so those two always appear
 * together.
 */
package app.compose4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.strings.AddonsDataFormatStrings
import app.theme.Neutral100
import app.theme.Neutral400
import app.ui.NordaFenRow
import app.ui.IconTextRow
import com.weltavik.R
import format.AmountFormatter

@Composable
fun ColumnScope.PaymentCard(
    title: String,
    strings: AddonsDataFormatStrings,
    usage: Int,
    nordaFenTotal: AnnotatedString,
    lastCountry: String?,
    countriesCount: Int,
    onCountriesClick: () -> Unit,
    totalCost: Long,
    warningIcon: (() -> Unit)?
){
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 24.dp),
    ) {
        Text(
            text = title,
            color = Neutral100,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(Modifier.height(16.dp))
        IconTextRow(R.drawable.ic_landline, strings.landlineUsage(usage))
        Spacer(Modifier.height(11.dp))
        IconTextRow(R.drawable.ic_calendar, nordaFenTotal)
        Spacer(Modifier.height(11.dp))
        NordaFenRow(
            text = when (lastCountry){
                // With no last country only the count is shown; otherwise both the country and the
                // count are passed to the string builder.
                null ->  strings.countCountries(countriesCount)
                  else -> strings.lastCountCountries(lastCountry, countriesCount)
                      },
            onClick = { onCountriesClick() })     }

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(if (warningIcon != null) Modifier.clickable { warningIcon() } else Modifier)
            .background(Neutral400, shape = RectangleShape)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the amount fill whatever width the optional chevron leaves, which keeps
        // the chevron at the row's end.
        Text(
            text = AmountFormatter.formatAmount(totalCost, true),
            color = Color.Black,
            modifier = Modifier
                .padding(end = 20.dp)
                .weight(1f),
            style = MaterialTheme.typography.labelSmall
        )
        // Keyed on the same null check as the clickable modifier.
        if (warningIcon != null) {
            val painter = painterResource(R.drawable.ic_chevron_right)
            Icon(
                modifier = Modifier.padding(start = 16.dp),
                painter = painter,
                contentDescription = null,
                tint = Color.Black)
        }
    }
}
