package addonlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing5.AvailableAddon
import app.consent.SharedHelpers
import app.theme.AppColors

/**
 * One add-on of a list (the minutes add-ons screen, `ComposeScreens.MinutesAddonsContent`): an
 * add-on on sale by its name and price (pence, in pounds), another as text; the whole row a click that hands it to [onSelect], a divider under every row but
 * the last.
 */
@Composable
fun AddonItem(modifier: Modifier?, addon: Any?, isLast: Boolean, onSelect: (Any?) -> Unit) {
    Column((modifier ?: Modifier).fillMaxWidth().clickable { onSelect(addon) }) {
        Text(
            (addon as? AvailableAddon)?.let { it.name + " " + SharedHelpers.formatPoundsAmount(it.price, true) } ?: addon.toString(),
            Modifier.padding(vertical = 16.dp),
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyLarge
        )
        if (!isLast) {
            HorizontalDivider()
        }
    }
}
