/*
 * Immutable Moshi-serialized response holding one required checkout URL string.
 */
package com.weltavik.engine.payments

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDto(
    val checkoutURL: String,

)
