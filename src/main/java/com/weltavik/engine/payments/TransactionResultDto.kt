/*
 * Holds one required boolean, paymentSuccess, mapped to and from JSON.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TransactionResultDto(
  public val paymentSuccess: Boolean,
)
