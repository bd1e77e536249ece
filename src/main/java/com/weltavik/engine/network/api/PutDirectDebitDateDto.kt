/*
 * Carries one required date as an Int for JSON mapping.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutDirectDebitDateDto(
    val date: Int
)
