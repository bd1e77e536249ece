package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** When [show], a dialog tells that something went wrong; Ok (or dismissing it) calls [text], the dismiss action. */
@Composable
fun ErrorDialog(show: Boolean, text: () -> Unit) {
    if (show) {
        AlertDialog(
            onDismissRequest = text,
            confirmButton = { TextButton(onClick = text) { Text("Ok") } },
            text = { Text("Oops... something went wrong.") },
        )
    }
}
