package preferences

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import app.injection.SaveState

/** The marketing preferences screen's state (`addons.ComposeHelpers.PreferencesScreen`); only [PreferencesLoaded] shows the switches. */
abstract class PreferencesUiState {
    /** Where a save stands; nothing is saving until the preferences are loaded. */
    open fun currentSaveState(): SaveState = SaveState.NotSaving
}

/** The loaded preferences: the SMS and email consents (null while unknown) and where a save stands. */
data class PreferencesLoaded(
    val smsConsent: Boolean?,
    val emailConsent: Boolean?,
    val saveState: SaveState,
) : PreferencesUiState() {
    override fun currentSaveState(): SaveState = saveState
}

/** The help link's click (`ComposeHelpers.DataAddOnsSection` builds kind 2): calls [callback]; the link is its argument. */
class HelpLinkAction(@JvmField val kind: Int, @JvmField val callback: () -> Unit) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? {
        callback()
        return Unit
    }
}

/** The preferences screen's rows, called with their composer by hand. */
object PreferenceRows {
    /** [label] with a switch on while [checked]; a toggle hands the new value to [onToggle]. */
    @JvmStatic
    fun consentSwitch(label: String, checked: Boolean?, onToggle: (Any?) -> Unit, composer: Composer, changed: Int) {
        emit(composer) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                Switch(checked = checked == true, onCheckedChange = { onToggle(it) })
            }
        }
    }

    /** The contact links: a call button ([onCall]) and an email button ([onEmail]) (their body is written nowhere; guess). */
    @JvmStatic
    fun contactLinks(onCall: () -> Unit, onEmail: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) {
            Row {
                IconButton(onClick = onCall) { Icon(Icons.Filled.Phone, contentDescription = null) }
                IconButton(onClick = onEmail) { Icon(Icons.Filled.Email, contentDescription = null) }
            }
        }
    }
}
