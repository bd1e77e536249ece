package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A labelled field of a details form showing [value]; a [readOnly] one cannot be edited. */
@Composable
fun DetailField(label: String, value: String, readOnly: Boolean) {
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        readOnly = readOnly,
        label = { Text(label) },
    )
}
