package addons

import android.content.Context
import androidx.compose.runtime.Composable
import app.addons.AddonsViewModel
import app.navigation.EventBus
import app.screens.ComposeScreens
import app.billing5.AvailableAddon
import app.billing5.AddonType
import app.addons.LoadedAddons
import app.navigation.destinations.AddonsDetailScreenDestination

/**
 * The minutes add-ons screen (`ComposeScreens.MinutesAddonsScreen`'s content): the minutes add-ons of the
 * view model's [state] (as the data add-ons screen keeps the data ones), retry with [onRetry], back up with [navigator]; a chosen add-on opens its purchase
 * (addons_detail_screen, as the data add-ons' rows do). Where the terms link leads is not in the first commit, so it
 * does nothing.
 */
@Composable
fun MinutesAddonsRoute(
    viewModel: AddonsViewModel,
    onRetry: () -> Unit,
    navigator: EventBus,
    context: Context,
    state: AddonsUiState
) {
    ComposeScreens.MinutesAddonsContent(
        if (state is LoadedAddons) LoadedAddons(state.addons.filter { (it as? AvailableAddon)?.addonType == AddonType.Minutes }) else state,
        onRetry,
        { navigator.navigateUp() },
        { addon -> (addon as? AvailableAddon)?.let { navigator.navigate(AddonsDetailScreenDestination.buildRoute(it.id, null)) } },
        {}
    )
}
