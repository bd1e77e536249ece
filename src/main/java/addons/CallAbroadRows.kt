package addons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.strings.AppStrings
import app.strings.NordaFenCountrySelectorStrings
import app.theme.AppColors

/*
 * The Call Abroad add-ons screen's parts (`ComposeHelpers.AbroadCallingContent`), called with their composer by
 * hand; their bodies are written nowhere: plain rows, card and dialog with the first commit's fixed texts
 * (guesses).
 */

/** The row under "I’m calling from:" (a divider). */
object UiSupport {
    @JvmStatic
    fun callingFromRow(composer: Composer, changed: Int) {
        emit(composer) { HorizontalDivider() }
    }
}

/** The destination row under "To someone in: ": the picked country's [name] (else the selector's title); a tap calls [onClick]. */
object SharedUtils {
    @JvmStatic
    fun destinationRow(changed: Int, onClick: () -> Unit, composer: Composer, name: String?, modifier: Modifier?) {
        emit(composer) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Place, contentDescription = null)
                Text(name ?: NordaFenCountrySelectorStrings().title, Modifier.weight(1f).padding(horizontal = 8.dp))
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}

/** A card of [title] and [body]; a tap calls [onClick]. */
object AppSupport {
    @JvmStatic
    fun infoCard(flags: Int, changed: Int, onClick: () -> Unit, composer: Composer, title: String, body: String) {
        emit(composer) {
            Card(Modifier.fillMaxWidth().clickable { onClick() }) {
                Column(Modifier.padding(16.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(body, color = AppColors.TEXT_SECONDARY, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/** The help dialog: the Call Abroad note (`AddonsStrings.nordaFenSearchStrings`); its info button calls [onHelp], close [onDismiss]. */
object HelpDialogs {
    @JvmStatic
    fun helpDialog(onHelp: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                text = { Text(AppStrings.Addons().nordaFenSearchStrings.description) },
                confirmButton = { IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) } },
                dismissButton = { IconButton(onClick = onHelp) { Icon(Icons.Outlined.Info, contentDescription = null) } },
            )
        }
    }
}
