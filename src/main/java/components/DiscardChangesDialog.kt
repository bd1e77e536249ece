package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.strings.DiscardDialog

/** Asks before a screen with unsaved changes is left (`DiscardDialog`'s texts): Discard changes calls [onConfirm], Cancel [onDismiss]. */
@Composable
fun DiscardChangesDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val strings = DiscardDialog()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(strings.confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancel) } },
        title = { Text(strings.title) },
        text = { Text(strings.text) },
    )
}
