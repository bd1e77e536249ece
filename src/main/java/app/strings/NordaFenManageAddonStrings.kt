package app.strings

import addons.AddonContentBuilder
import androidx.compose.ui.text.AnnotatedString

/**
 * The Call Abroad manage add-on screen's strings (AddonsStrings.nordaFenManageAddonStrings), as PlanScreenText builds them:
 * [renewalDescription] is AddonContentBuilder kind 16 (the renewal date), [autoRenewOffDescription] kind 17 (active until
 * the expiry date); each takes the date text. No file reads them yet, so the field names are the builders' own wording.
 */
data class NordaFenManageAddonStrings(
    val renewalDescription: AddonContentBuilder,
    val autoRenewOffDescription: AddonContentBuilder
) {
    /** The manage screen's note for an add-on that no longer renews (kind 17). */
    fun expiresOn(date: String): AnnotatedString = autoRenewOffDescription.invoke(date) as AnnotatedString

    /** The manage screen's renewal line (kind 16). */
    fun renewsOn(date: String): AnnotatedString = renewalDescription.invoke(date) as AnnotatedString
}
