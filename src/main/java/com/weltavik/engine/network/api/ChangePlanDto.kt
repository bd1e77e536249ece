/*
 * Holds the single required planId string read from or written to JSON.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePlanDto(val planId: String)
