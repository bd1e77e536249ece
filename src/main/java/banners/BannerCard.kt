package banners

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui5.BannerCard as CardFrame

/**
 * A [Banner] as a card: its message and a close button that runs [onDismiss]; an error banner
 * ([isError]) takes the error colours. Nothing is drawn for no banner.
 */
@Composable
fun BannerCard(banner: Banner?, onDismiss: () -> Unit, isError: Boolean) {
    if (banner == null) return
    val colors = if (isError) {
        CardDefaults.cardColors(containerColor = AppColors.errorBackground, contentColor = AppColors.errorContent)
    } else {
        CardDefaults.cardColors(containerColor = AppColors.surface, contentColor = AppColors.textPrimary)
    }
    CardFrame(Modifier.fillMaxWidth(), colors) {
        Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(banner.message, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = "close")
            }
        }
    }
}
