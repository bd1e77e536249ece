package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The find-your-SIM-number question (its answer text is in no first-commit strings class); Ok (or dismissing it) calls [onDismiss]. */
@Composable
fun FindYourSimDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Ok") } },
        title = { Text("Where can I find my SIM card number?") },
    )
}
