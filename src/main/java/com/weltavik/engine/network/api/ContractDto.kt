/*
 * Holds a contract's start and end dates, length in months and two optional strings.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContractDto(
    val start: Date,
    val end: Date,
    val lengthInMonths: Int,
    val increaseType: String?,
    val transactionNumber: String?,
)
