package app.dashboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.addons3.NordaFenRepos
import app.cache.UuidGenerator
import androidx.navigation.NavBackStackEntry
import app.saving.Loaded
import app.saving.PlanViewModel
import components.HeaderScreen
import components.LoadedOrSpinner

/**
 * The call-abroad "confirm your add-on" screen of the back-stack [entry]: its view model (scoped to
 * the entry, so it reads the entry's add-on arguments) shows the add-on for the chosen country once
 * loaded (NordaFenConfirmAddonStrings' title): its name, its expiry date and, when it renews,
 * GenericStrings' "Recurring". (The screen-view log and the auto-renew
 * toggle are app.saving.PlanAction's, part 15, not on the list yet. Nothing loads it: the first commit's
 * load, SuspendAction 3, joins two reads named nowhere through app.flow2.ComposeLambda 1, written nowhere.)
 */
@Composable
fun AddOnViewModelScreen(entry: NavBackStackEntry) {
    val viewModel = locatorViewModel {
        // SwitchingProvider 20, on this entry's arguments.
        PlanViewModel(
            createSavedStateHandle(), it.nordaFenReposProvider.get() as NordaFenRepos,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge, it.uuidGeneratorProvider.get() as UuidGenerator,
        )
    }
    val state by viewModel.uiState.collectAsState()
    HeaderScreen(title = "Confirm your add-on.") {
        LoadedOrSpinner(state as? Loaded) { loaded ->
            Text(loaded.addon.name); Text(loaded.addonCountry.countryName)
            Text(formatting.DateFormatter.format(loaded.calculatedExpiryDate))
            if (loaded.autoRenewEnabled) Text("Recurring")
        }
    }
}
