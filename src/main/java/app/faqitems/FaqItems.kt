package app.faqitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit

/** An FAQ question: a tap calls [onToggle]; the answer shows while [expanded]. */
object FaqItems {
    @JvmStatic
    fun Question(question: String, answer: String, expanded: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) {
            Column(Modifier.clickable(onClick = onToggle)) {
                Text(question, style = MaterialTheme.typography.titleMedium)
                if (expanded) {
                    Text(answer, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
