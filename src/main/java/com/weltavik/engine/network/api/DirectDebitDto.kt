/*
 * Holds account name, sort code and number, an Int billingDate and an optional
 * nextDateEditAllowedOn.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DirectDebitDto(
    val accountName: String,
    val sortCode: String,
    val accountNumber: String,
    val billingDate: Int,
    val nextDateEditAllowedOn: Date?
)
