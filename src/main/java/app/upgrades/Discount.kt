/*
 * One discount with its amount, expiry date and enabled flag.
 */
package app.upgrades

import java.time.LocalDate

data class Discount(
    val title: String,
    val serviceCode: String,
    val icon: Icon,
    val amount: Long,
    val expiryDate: LocalDate,
    val enabled: Boolean
)
