/*
 * Purchase-succeeded state with an optional expiry date and whether it recurs.
 */
package app.saving

import java.util.Date

data class PurchaseSuccess(
    val expiryDate: Date?,
    val recurring: Boolean
) : SavingStatusBase()
