package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing5.ActiveNordaFenAddon
import app.theme.AppColors
import formatting.DateFormatter
import java.util.Date

/**
 * The add-on's card on its manage screen: its name and countries, and [date] (its expiry or renewal) when given;
 * a tap hands the add-on's id to [onClick].
 */
@Composable
fun AddonSummaryCard(addon: ActiveNordaFenAddon, onClick: (String) -> Unit, modifier: Modifier?, date: Date?) {
    Card((modifier ?: Modifier).fillMaxWidth().clickable { onClick(addon.id) }) {
        Column(Modifier.padding(16.dp)) {
            Text(addon.name, style = MaterialTheme.typography.titleMedium)
            Text(addon.countries, color = AppColors.textMuted, style = MaterialTheme.typography.bodyMedium)
            if (date != null) {
                Text(DateFormatter.format(date), color = AppColors.textMuted, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
