package app.strings

import addons.AddonContentBuilder

/**
 * The Call Abroad manage add-on screen's strings (AddonsStrings.nordaFenManageAddonStrings), as PlanScreenText builds them:
 * [renewalDescription] is AddonContentBuilder kind 16 (the renewal date), [autoRenewOffDescription] kind 17 (active until
 * the expiry date); each takes the date text. No file reads them yet, so the field names are the builders' own wording.
 */
data class NordaFenManageAddonStrings(
    val renewalDescription: AddonContentBuilder,
    val autoRenewOffDescription: AddonContentBuilder
)
