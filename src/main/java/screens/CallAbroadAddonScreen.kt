package screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.addons3.NordaFenRepos
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.billing5.AvailableNordaFenAddon
import app.consent.SharedHelpers
import app.account.viewmodel.NavigationHandler
import app.navigation.EventBus
import app.upgrades.AddonCountry
import nordafen.AddonSelectHandler
import nordafen.EmptyResults
import nordafen.NordaFenAddonAction
import nordafen.NordaFenLoaded
import nordafen.NordaFenViewModel
import nordafen.SingleResult
import components.HeaderScreen

/**
 * The call-abroad add-ons of one country: logged and loaded when shown; a spinner while loading,
 * the country's coming-soon screen in its place when it has none, the add-on's confirmation in its place when it has
 * one, else each add-on with its price, and a tap opens its confirmation.
 */
@Composable
fun CallAbroadAddonScreen(viewModel: NordaFenViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 17, on this entry's arguments.
        NordaFenViewModel(createSavedStateHandle(), it.nordaFenReposProvider.get() as NordaFenRepos, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val state by model.uiState.collectAsState()
    val onSelect = remember(model, navigator) { AddonSelectHandler(model, navigator) }
    LaunchedEffect(model) {
        NordaFenAddonAction(model, 0).invoke()
        NordaFenAddonAction(model, 1).invoke()
    }
    HeaderScreen(title = "Call Abroad", onBack = { navigator.pop() }) {
        when (val current = state) {
            // No add-on on sale: the country's coming-soon screen takes this one's place (NavigationHandler 7, its
            // options builder 6 popping this screen).
            is EmptyResults -> LaunchedEffect(current) { NavigationHandler(navigator, 7).invoke(current.addonCountry) }
            // One add-on on sale: its confirmation takes this screen's place (NavigationHandler 4, its options
            // builder 5 popping this screen).
            is SingleResult -> LaunchedEffect(current) { NavigationHandler(navigator, 4).invoke(current) }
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
