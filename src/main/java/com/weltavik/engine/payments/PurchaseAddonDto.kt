/*
 * Holds one required string id, read and written as JSON through Moshi.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PurchaseAddonDto(
  public val id: String,
)
