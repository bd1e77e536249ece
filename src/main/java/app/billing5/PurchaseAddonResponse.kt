/*
 * Result of buying an add-on: its id and an expiry date, which may be null.
 */
package app.billing5

import java.util.Date

data class PurchaseAddonResponse(
    val id: String,
    val expiryDate: Date?
)
