/*
 * Holds a required string id and an optional expiry date, mapped from JSON.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class PurchaseAddonResponseDto(
  public val id: String,
  public val expiryDate: Date?,
)
