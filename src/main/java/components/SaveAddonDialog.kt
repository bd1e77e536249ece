package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks before the add-on's change (auto-renew switched off) is saved, in the words of the first commit's
 * switch-off confirmation (`ConfirmDialogContent` 5): "Yes, continue" calls [onConfirm], "No, take me back" [onDismiss].
 */
@Composable
fun SaveAddonDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("Yes, continue") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("No, take me back") } },
        title = { Text("Confirm the switch off.") },
        text = { Text("Turning off auto‑renew means your add‑on won’t renew next month.") },
    )
}
