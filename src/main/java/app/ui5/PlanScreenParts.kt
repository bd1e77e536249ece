package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Header row of a screen: its title (when given) and a close button at the end that calls [closeAction]. */
@Composable
fun HeaderComponent(title: String?, closeAction: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (title != null) Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        else Spacer(Modifier.weight(1f))
        IconButton(onClick = closeAction) {
            Icon(Icons.Filled.Close, contentDescription = "close")
        }
    }
}

/**
 * The plan action of a screen without a plan (a disconnected line's plan tab): DisconnectedGetPacStrings' subtitle and
 * its "Get PAC code" button, which [onModalDetails] answers (disconnected_get_pac_screen).
 */
@Composable
fun ActionButton(onModalDetails: () -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text("We\u2019re sad you\u2019ve left Acme Telecom.")
        Button(onClick = onModalDetails) { Text("Get PAC code") }
    }
}
