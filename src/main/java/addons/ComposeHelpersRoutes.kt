package addons

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen
import addonlist.AddonItem
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.addons.AddonsViewModel
import app.addons.LoadedAddons
import app.ui5.LoadingIndicator
import components.ErrorContent as ErrorView
import addons.NoAddOnsAvailable as EmptyAddonsMessage
import app.billing5.AddonType
import app.billing5.AvailableAddon
import app.injection.locatorMinutesAddonsViewModel
import app.navigation.destinations.AddonsDetailScreenDestination

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/**
 * data_addons_screen (`ScreenDestination2` 21; the dispatcher's `DialogScreens` pass an `AddonsViewModel`): the data
 * add-ons on sale to the line (the add-ons view model SwitchingProvider 89 builds, as the minutes screen's), titled
 * as `ComposeHelpers.DataAddOnsSection` (DataAddonsScreenStrings), each row (name and price) opening its purchase
 * (addons_detail_screen); a spinner while they load, the error with its retry when the read fails.
 */
@Composable
fun ComposeHelpers.Companion.StateScreen(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as AddonsViewModel? ?: locatorMinutesAddonsViewModel()
    val state by model.uiState.collectAsState()
    HeaderScreen(title = "Data add-ons.", onBack = { navigator.pop() }) {
        when (val current = state) {
            AddonsLoading -> LoadingIndicator()
            AddonsError -> ErrorView(onRetry = { model.retry() })
            is LoadedAddons -> {
                val data = current.addons.filter { (it as? AvailableAddon)?.addonType == AddonType.Data }
                if (data.isEmpty()) EmptyAddonsMessage()
                data.forEachIndexed { index, addon ->
                    AddonItem(null, addon, index == data.lastIndex) {
                        navigator.navigate(AddonsDetailScreenDestination.buildRoute((addon as AvailableAddon).id, null))
                    }
                }
            }
            else -> Unit
        }
    }
}
