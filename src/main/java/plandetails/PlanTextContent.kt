package plandetails

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit

/**
 * A text of the edit-plan screen as composable content, by kind: 0 the top bar's subtitle (the line's
 * number; nothing while it is not loaded), 1 a selectable row's label.
 */
class PlanTextContent(private val text: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val value = text ?: return
        emit(composer) { Text(value) }
    }
}
