package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TopupPostDto(
  public val amount: Long,
  public val returnURL: String,
  public val saveCard: Boolean,
) {
  // Text and hash follow the JSON field order, not the constructor's.
  override fun toString(): String =
      "TopupPostDto(returnURL=$returnURL, amount=$amount, saveCard=$saveCard)"

  /**
   * Covers all three fields, as the data-class equals does, so equal objects still hash equal.
   */
  override fun hashCode(): Int {
    var result = returnURL.hashCode()
    result = result * 31 + amount.hashCode()
    return result * 31 + saveCard.hashCode()
  }
}
