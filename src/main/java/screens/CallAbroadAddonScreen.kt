package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.billing5.AvailableNordaFenAddon
import app.consent.SharedHelpers
import app.navigation.EventBus
import app.upgrades.AddonCountry
import components.ScreenHeader
import nordafen.AddonSelectHandler
import nordafen.EmptyResults
import nordafen.NordaFenAddonAction
import nordafen.NordaFenLoaded
import nordafen.NordaFenViewModel
import nordafen.SingleResult

/**
 * The call-abroad add-ons of one country: logged and loaded when shown; a spinner while loading,
 * a note when the country has none, else each add-on with its price, and a tap opens its
 * confirmation.
 */
@Composable
fun CallAbroadAddonScreen(viewModel: NordaFenViewModel?, navigator: EventBus) {
    val model = viewModel ?: hiltViewModel<NordaFenViewModel>()
    val state by model.uiState.collectAsState()
    val onSelect = remember(model, navigator) { AddonSelectHandler(model, navigator) }
    LaunchedEffect(model) {
        NordaFenAddonAction(model, 0).invoke()
        NordaFenAddonAction(model, 1).invoke()
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Call abroad add-ons", onBack = { navigator.pop() })
        when (val current = state) {
            is EmptyResults -> Text("There are no add-ons for ${current.addonCountry.countryName} yet.")
            is SingleResult -> AddonRow(current.addonCountry, current.addon, onSelect)
            is NordaFenLoaded -> current.availableAddons.forEach { AddonRow(current.addonCountry, it, onSelect) }
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
private fun AddonRow(country: AddonCountry, addon: AvailableNordaFenAddon, onSelect: (AddonCountry, AvailableNordaFenAddon) -> Unit) {
    Text(
        addon.name + " " + SharedHelpers.formatPoundsAmount(addon.price, true),
        Modifier.clickable { onSelect(country, addon) },
    )
}
