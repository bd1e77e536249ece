package com.weltavik.engine.network.api

import nv.JsonClass

/**
 * Parsing fails unless remainingCredit is present and non-null.
 */
@JsonClass(generateAdapter = true)
data class PayGLeavingCostsDto(
    val remainingCredit: Long,
)
