/*
 * A balance type and amount with an optional pay-by date.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BalanceStatusDto(
    val balanceType: String,
    val balanceAmount: Long,
    val payByDate: Date?,
)
