/*
 * Add-on identified by service code with a description; only expiryDate may be null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
public data class LoyaltyAddonDto(
    public val serviceCode: String,
    public val description: String,
    public val expiryDate: LocalDate?
)
