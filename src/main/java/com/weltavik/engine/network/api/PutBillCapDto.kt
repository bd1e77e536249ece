package com.weltavik.engine.network.api

import nv.JsonClass

/**
 * amount is a Long. A fractional JSON number or a value outside the Long range fails to parse.
 */
@JsonClass(generateAdapter = true)
data class PutBillCapDto(
    val amount: Long
)
