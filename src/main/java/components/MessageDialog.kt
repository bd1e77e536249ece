package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** When [show], a dialog with [message] in [style]; Ok (or dismissing it) calls [onDismiss]. */
@Composable
fun MessageDialog(show: Boolean, message: String, style: TextStyle, onDismiss: () -> Unit) {
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Ok") } },
            text = { Text(message, style = style) },
        )
    }
}
