package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import leave.RetentionOffer

/** A retention offer on the leave screen: its title and description, and its button, which hands the offer's id to [onOfferAction]. */
@Composable
fun RetentionOfferContent(offer: RetentionOffer, onOfferAction: (String) -> Unit) {
    Column {
        Text(offer.title, style = MaterialTheme.typography.titleMedium)
        Text(offer.description, color = AppColors.textMuted, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        PrimaryButton(onClick = { onOfferAction(offer.id) }, text = offer.actionLabel)
    }
}
