package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.saving.Loaded
import app.saving.PlanViewModel
import components.ScreenHeader

/**
 * The call-abroad "confirm your add-on" screen of the back-stack [entry]: its view model (scoped to
 * the entry, so it reads the entry's add-on arguments) shows the add-on for the chosen country once
 * loaded: its name, its expiry date and whether it renews. (The screen-view log and the auto-renew
 * toggle are app.saving.PlanAction's, part 15, not on the list yet.)
 */
@Composable
fun AddOnViewModelScreen(entry: NavBackStackEntry) {
    val viewModel = hiltViewModel<PlanViewModel>(entry)
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Confirm your add-on")
        val loaded = state as? Loaded
        if (loaded == null) {
            CircularProgressIndicator()
        } else {
            Text(loaded.addon.name + " – " + loaded.addonCountry.countryName)
            Text("Valid until " + loaded.calculatedExpiryDate)
            Text("Auto-renew: " + if (loaded.autoRenewEnabled) "On" else "Off")
        }
    }
}
