package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

/**
 * The balance-status response: the status under its balanceStatus key, null when absent
 * (BalanceStatusWrapperDtoJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class BalanceStatusWrapperDto(
    val balanceStatus: BalanceStatusDto?,
)
