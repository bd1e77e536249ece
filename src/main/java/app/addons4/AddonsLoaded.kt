/*
 * The add-ons state once a list has arrived, holding that list.
 */
package app.addons4

import app.billing5.AvailableAddon as Addon

data class Loaded(
    val addons: List<Addon>,
) : AddonsState()
