package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

/**
 * The direct-debit response: the mandate under its directDebit key, null when absent
 * (DirectDebitWrapperDtoJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class DirectDebitWrapperDto(
    val directDebit: DirectDebitDto?,
)
