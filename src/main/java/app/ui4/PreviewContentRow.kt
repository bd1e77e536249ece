package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.semantics.SemanticsModifiers
import app.theme.AppColors
import app.ui5.primaryActionIcon

/**
 * A prompt row in the two-argument shape BillingScreensKt's OptionalDetailRow uses: what
 * `PreviewContent`'s kind 1 (off the list) draws, the label in the emphasis colour filling the row,
 * then the primary action's icon button.
 */
fun PreviewContent(label: String, onClick: () -> Unit): @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            label,
            SemanticsModifiers.applySemantics(Modifier, false).weight(1f),
            color = AppColors.emphasisTextColor,
            style = MaterialTheme.typography.bodyMedium
        )
        IconButton(onClick = onClick) { primaryActionIcon() }
    }
}
