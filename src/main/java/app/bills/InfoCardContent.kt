package app.bills

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit

/** An info card's content: [title] over [body], then a text button [actionLabel] that calls [onClick]. */
class InfoCardContent(val title: String, val body: String, val onClick: () -> Unit, val actionLabel: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emit(composer) {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(body, style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = onClick) { Text(actionLabel) }
            }
        }
    }
}
