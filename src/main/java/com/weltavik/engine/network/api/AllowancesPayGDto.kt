package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

/**
 * The pay-as-you-go allowances of a subscription; read by AllowancesPayGDtoJsonAdapter, where a
 * missing allowances object stays null.
 */
@JsonClass(generateAdapter = true)
data class AllowancesPayGDto(
    val allowances: AllowancesPayGItemDto?,
)
