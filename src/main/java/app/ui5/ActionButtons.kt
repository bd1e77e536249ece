package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit

/** Small buttons for callers that pass their composer and changed flags themselves ([DispatchContent]). */
object ActionButtons {
    /** A small text button: [title] over the caption [subtitle]; a tap calls [onClick]. */
    @JvmStatic
    fun SmallActionButton(changed: Int, defaults: Int, onClick: () -> Unit, composer: Composer, title: String, subtitle: String) {
        emit(composer) {
            TextButton(onClick = onClick) {
                Column {
                    Text(title)
                    UsageLabel(subtitle, Modifier)
                }
            }
        }
    }
}
