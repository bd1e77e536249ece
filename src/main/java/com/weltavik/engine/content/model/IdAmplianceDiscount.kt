/*
 * Combines a discount's display fields with separately supplied pricing data to build a Discount.
 */
package com.weltavik.engine.content.model

import app.settings2.DiscountData
import app.upgrades.Discount

data class IdAmplianceDiscount(
    val title: String,
    val enabled: Boolean,
    val icon: IdAmplianceIcon,
) {
    /**
     * servicePrice becomes amount, and the icon is passed through as it is.
     */
    fun toDomain(discountData: DiscountData) = Discount(
        title = title,
        serviceCode = discountData.serviceCode,
        icon = icon,
        amount = discountData.servicePrice,
        expiryDate = discountData.expiryDate,
        enabled = enabled,
    )
}
