/*
 * Two required Long caps, mapped by BillCapDtoJsonAdapter.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillCapDto(
    val maximumCap: Long,
    val currentCap: Long,
)
