/*
 * Wraps one required amount, a Long, for JSON mapping.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutBillCapDto(
    val amount: Long
)
