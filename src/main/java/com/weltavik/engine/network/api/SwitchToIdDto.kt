/*
 * Carries four values, all required and non-null, with the switching date held as a LocalDate.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class SwitchToIdDto(
  val switchingType: String,
  val pacOrStac: String,
  val phoneNumber: String,
  val switchingDate: LocalDate,
)
