/*
 * Discount on one service: code, Long price and LocalDate expiry, all required and non-null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
public data class DiscountDto(
    public val serviceCode: String,
    public val servicePrice: Long,
    public val expiryDate: LocalDate
)
