/*
 * Two required Long amounts: line rental and extra charges.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LeavingCostsDto(
    public val lineRentalAmount: Long,
    public val extraChargesAmount: Long
)
