/*
 * Holds accountName, sortCode and accountNumber as Strings; SetupDirectDebitDtoJsonAdapter maps
 * them to JSON keys of the same names.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetupDirectDebitDto(
    val accountName: String,
    val sortCode: String,
    val accountNumber: String
)
