package consent

import androidx.compose.runtime.Composable
import components.SwitchRow

/** One channel of the marketing preferences: its [label] and its switch, off while no answer is given ([checked] null). */
@Composable
fun ConsentToggle(label: String, checked: Boolean?, onCheckedChange: (Boolean) -> Unit) {
    SwitchRow(label, checked == true, true, onCheckedChange)
}
