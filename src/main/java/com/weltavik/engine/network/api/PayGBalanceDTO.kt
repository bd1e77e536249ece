/*
 * Wraps a single required balance value, held as a whole Long.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayGBalanceDTO(
    val balance: Long
)
