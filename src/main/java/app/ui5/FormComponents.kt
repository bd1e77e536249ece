package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit

/**
 * Form pieces for callers that pass their composer, changed flags and default mask themselves
 * (bit i of `defaults` set = argument i not given), as `components.Widgets`.
 */
object FormComponents {
    /**
     * A section on the packed [color] with its [title] in the packed [tint] over its [content].
     */
    @JvmStatic
    fun TitledSection(
        color: Long, tint: Long, content: (Composer, Int) -> Any?, title: String, enabled: Boolean,
        composer: Composer, changed: Int,
    ) {
        emit(composer) {
            Column(
                Modifier.fillMaxWidth().background(Color(color.toULong())).padding(16.dp)
            ) {
                Text(title, color = Color(tint.toULong()), style = MaterialTheme.typography.titleMedium)
                content(currentComposer, 0)
            }
        }
    }
}
