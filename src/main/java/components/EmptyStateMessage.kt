package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * What a list shows when it has nothing to offer: a [title] and a [message] under it, centred
 * (the plans and add-ons lists give their own texts).
 */
@Composable
fun EmptyStateMessage(title: String, message: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = AppColors.textPrimary, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
        Text(message, color = AppColors.secondaryText, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}
