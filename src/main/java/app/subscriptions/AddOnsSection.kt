package app.subscriptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.billing5.ActiveAddon

/** The active add-ons, one row each (its name), in the order given; a tap hands that add-on to [onAddonClick]. */
@Composable
fun AddOnsSection(addOns: List<ActiveAddon>, onAddonClick: (ActiveAddon) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        for (addOn in addOns) {
            Text(
                addOn.name,
                modifier = Modifier.fillMaxWidth().clickable { onAddonClick(addOn) }.padding(vertical = 12.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
