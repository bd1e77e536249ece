package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class PurchaseDto(
  public val amount: Long,
  public val description: String,
  public val date: Date,
) {
  // Text and hash follow the JSON field order, not the constructor's.
  override fun toString(): String =
      "PurchaseDto(amount=$amount, date=$date, description=$description)"

  /**
   * Uses all three fields, like the data-class equals, so equal objects still hash equal.
   */
  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = result * 31 + date.hashCode()
    return result * 31 + description.hashCode()
  }
}
