/*
 * One home card: type, order and showNewIcon are required, while the texts are optional.
 */
package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCardConfiguration(
    val type: String,
    val order: Int,
    val showNewIcon: Boolean,
    val title: String?,
    val description: String?,
    val button: String?
)
