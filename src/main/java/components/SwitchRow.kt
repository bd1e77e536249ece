package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.ui5.ToggleRow

/**
 * A setting's [name] with its switch at the end, on in [status]; a tap reports the new state to
 * [onStatusChanged]. [showBackground] sets the row on the card colour.
 */
@Composable
fun SwitchRow(name: String, status: Boolean, showBackground: Boolean, onStatusChanged: (Boolean) -> Unit) {
    Row(
        (if (showBackground) Modifier.background(AppColors.cardBackground, MaterialTheme.shapes.small) else Modifier)
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(name, Modifier.weight(1.0F), style = MaterialTheme.typography.bodyMedium)
        ToggleRow(color = AppColors.accent, checked = status, enabled = true, onCheckedChange = onStatusChanged)
    }
}

/**
 * A setting with its [title] and a muted [description] under it, and its switch (in [accentColor]) at the end,
 * on in [checked]; while [enabled], a tap reports the new state to [onCheckedChange].
 */
@Composable
fun SwitchRow(
    title: String,
    description: String,
    accentColor: androidx.compose.ui.graphics.Color,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        androidx.compose.foundation.layout.Column(Modifier.weight(1.0F)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(description, color = AppColors.textMuted, style = MaterialTheme.typography.bodyMedium)
        }
        ToggleRow(color = accentColor, checked = checked, enabled = enabled, onCheckedChange = onCheckedChange)
    }
}
