package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * A settings row for one value: the title and the value when there is one, otherwise the prompt to
 * add it. The whole row is one button; a screen reader reads [valueDescription] for the value.
 */
@Composable
fun SettingsValueRow(
    title: String,
    addTitle: String,
    value: String?,
    valueDescription: String?,
    onClick: () -> Unit,
) {
    val description = if (value == null) addTitle else "$title ${valueDescription ?: value}"
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .clearAndSetSemantics {
                contentDescription = description
                role = Role.Button
            }
            .padding(vertical = 12.dp),
    ) {
        if (value == null) {
            Text(text = addTitle, color = AppColors.Primary, style = MaterialTheme.typography.bodyLarge)
        } else {
            Text(text = title, color = AppColors.TextSecondary, style = MaterialTheme.typography.bodyMedium)
            Text(text = value, color = AppColors.TextPrimary, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
