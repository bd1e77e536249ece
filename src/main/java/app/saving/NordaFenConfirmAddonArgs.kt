package app.saving

import app.upgrades.AddonCountry

/**
 * Navigation arguments that PlanViewModel reads back through
 * NordaFenConfirmAddonScreenDestination.argsFrom.
 */
data class NordaFenConfirmAddonArgs(
    val addonCountry: AddonCountry,
    val addonId: String,
)
