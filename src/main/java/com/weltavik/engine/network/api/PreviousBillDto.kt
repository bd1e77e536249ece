/*
 * Describes one past bill: its id, invoice amount and invoice date.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PreviousBillDto(
    val id: String,
    val invoiceAmount: Long,
    val invoiceDate: Date,
)
