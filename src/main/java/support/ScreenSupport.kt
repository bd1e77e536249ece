package support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.strings.Tabs

/** The Call Abroad screen's "calling from" picker row (`ComposeHelpers.AbroadCallingContent`), called with its composer by hand. */
object ScreenSupport {
    /** The UK (`Tabs.ukAddonsTabTitle`) with a drop-down arrow; a tap calls [onClick] (its body is written nowhere; guess). */
    @JvmStatic
    fun countryPickerRow(onClick: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(Tabs().ukAddonsTabTitle, Modifier.weight(1f))
                Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}
