package app.devices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.EventBus
import components.HeaderScreen

/**
 * sim_phone_management_screen (`MultiScreenDestination` 2), with SimPhoneManagementStrings' title and its
 * OptionsSection's items in their order (the layout, EsimScreens.SimReplacementOptions, is written nowhere): request a
 * replacement SIM or eSIM (replacement_sim_screen), activate a replacement physical SIM (activate_sim_screen) or eSIM
 * (replacement_e_sim_screen, a guess), and block the SIM or eSIM with its note (block_sim_screen).
 */
@Composable
fun SimPhoneManagementRoute(navigator: EventBus, viewModel: Any?) {
    HeaderScreen(title = "Your SIM/eSIM.", onBack = { navigator.pop() }) {
        Option("Request a replacement SIM or eSIM") { navigator.navigate("replacement_sim_screen") }
        Option("Activate a replacement physical SIM") { navigator.navigate("activate_sim_screen") }
        Option("Activate a replacement eSIM") { navigator.navigate("replacement_e_sim_screen") }
        Option("Block your SIM or eSIM", "To be used if your SIM is lost or stolen.") { navigator.navigate("block_sim_screen") }
    }
}

/** An option's row: its [title] (and [content]); a tap runs [onClick]. */
@Composable
private fun Option(title: String, content: String? = null, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title)
        content?.let { Text(it) }
    }
}
