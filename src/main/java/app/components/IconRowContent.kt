package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit

/** A card's content: the drawable [iconRes] beside [title] over [body]. */
class IconRowContent(val iconRes: Int, val body: String, val title: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emit(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(iconRes), null)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(body, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
