package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A full-width checkbox row labelled with plain text (the app.ui5 row). */
@Composable
fun CheckboxRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    app.ui5.CheckboxRow(label = { Text(label) }, checked = checked, onCheckedChange = onCheckedChange)
}
