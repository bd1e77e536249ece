package app.addoncards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit

/** An add-on card's content: [title], the allowance line [unitLabel] and the country name; a tap calls [onClick]. */
class AddonCardContent(
    val title: String, val strings: Any?, val allowance: Int, val unitLabel: AnnotatedString, val countryName: String?,
    val countryCount: Int, val onClick: () -> Unit, val price: Long, val onSecondaryClick: (() -> Unit)?
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        emit(composer) {
            Column(Modifier.clickable(onClick = onClick).padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(unitLabel, style = MaterialTheme.typography.bodyMedium)
                if (countryName != null) Text(countryName, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
