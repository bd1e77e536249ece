/*
 * Carries an add-on id with its optional expiry and renewal dates.
 */
package app.saving2

import java.util.Date

data class NordaFenManageAddonArgs(
    val addonId: String,
    val expiryDate: Date?,
    val renewalDate: Date?
)
