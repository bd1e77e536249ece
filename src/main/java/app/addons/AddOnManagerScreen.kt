package app.addons

import formatting.DateFormatter
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.addons3.NordaFenRepos
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.consent.SharedHelpers
import app.navigation.EventBus
import app.saving2.LoadedAddonState
import app.saving2.ManageAddonAction
import app.saving2.NordaFenViewModel
import components.HeaderScreen
import components.LoadedOrSpinner

/**
 * The manage screen of a call-abroad add-on: logged and loaded when shown; a spinner while loading,
 * then the add-on with its price and the day it renews on (or ends, when it does not renew).
 */
@Composable
fun AddOnManagerScreen(viewModel: NordaFenViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 24, on this entry's arguments.
        NordaFenViewModel(createSavedStateHandle(), it.nordaFenReposProvider.get() as NordaFenRepos, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    LaunchedEffect(model) { listOf(0, 1).forEach { ManageAddonAction(model, it)() } }
    val loaded = model.state.collectAsState().value as? LoadedAddonState
    HeaderScreen(title = "Manage your add-on.", onBack = { navigator.pop() }) {
        LoadedOrSpinner(loaded) { ManagedAddon(it) }
    }
}

@Composable
private fun ManagedAddon(loaded: LoadedAddonState) {
    Text(loaded.addon.name + " " + SharedHelpers.formatPoundsAmount(loaded.addon.price, true))
    val date = if (loaded.autoRenewEnabled) loaded.renewalDate else loaded.expiryDate
    if (date != null) Text(DateFormatter.format(date))
}
