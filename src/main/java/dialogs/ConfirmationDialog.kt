package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A dialog asking to confirm [message], under [title] when one is given: [confirmText] calls [onConfirm];
 * [dismissText] or dismissing it calls [onDismiss].
 */
@Composable
fun ConfirmationDialog(
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
        title = if (title != null) { { Text(title) } } else null,
        text = { Text(message) },
    )
}
