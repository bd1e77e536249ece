package com.weltavik.engine.network.api

import moshi.JsonClass

/**
 * Every key must be present and non-null; values are not validated.
 */
@JsonClass(generateAdapter = true)
data class SetupDirectDebitDto(
    val accountName: String,
    val sortCode: String,
    val accountNumber: String
)
