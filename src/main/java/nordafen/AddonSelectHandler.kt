/*
 * Handles choosing a call-abroad add-on: when the view model's state is loaded it logs a
 * select_item analytics event with the add-on's position, then navigates to the confirm screen
 * with the country and add-on id.
 */
package nordafen

import android.os.Bundle
import analytics.bridge.nordaFenBundle
import app.billing5.AvailableNordaFenAddon
import app.navigation.destinations.NordaFenConfirmAddonScreenDestination
import app.upgrades.AddonCountry
import app.navigation.EventBus

class AddonSelectHandler(private val viewModel: NordaFenViewModel, private val events: EventBus) :
    (AddonCountry, AvailableNordaFenAddon) -> Unit {

    /**
     * Analytics is sent only while the state is NordaFenLoaded, but navigation to the confirm
     * screen runs in every state.
     */
    override operator fun invoke(addonCountry: AddonCountry, addon: AvailableNordaFenAddon) {
        (viewModel._uiState.value as? NordaFenLoaded)?.let {
            // indexOf returns -1 when the addon is not in the loaded list, and that value goes
            // into the bundle unchanged.
            val index = it.availableAddons.indexOf(addon)
            viewModel.logEvent(
                "select_item",
                Bundle().apply {
                    putString("item_list_name", "Plan - add-ons call abroad")
                    putParcelableArray("items", arrayOf(nordaFenBundle(addon, index)))
                    putString("event_region", "UK")
                }
            )
        }

        events.navigate(
            NordaFenConfirmAddonScreenDestination(
                addonCountry = addonCountry,
                addonId = addon.id
            )
        )
    }
}
