package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings2.LoyaltyAddon

/** A section heading ([HeaderText], as the one-text [HeaderLabel]) with a plain [message] under it. */
@Composable
fun HeaderLabel(headline: String, message: String) {
    Column {
        HeaderText(text = headline)
        Text(message, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A loyalty add-on's caption: its description, in the small caption style of [UsageLabel]. */
@Composable
fun UsageLabel(modifier: Modifier?, addon: LoyaltyAddon) {
    UsageLabel(addon.description, modifier ?: Modifier)
}
