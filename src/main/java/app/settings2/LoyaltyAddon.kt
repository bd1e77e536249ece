/*
 * A loyalty add-on keyed by service code; the expiry date may be absent.
 */
package app.settings2

import java.time.LocalDate

data class LoyaltyAddon(
    val serviceCode: String,
    val description: String,
    @JvmField val expiryDate: LocalDate?
)
