/*
 * Carries a single required flag that says whether paper billing is enabled.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaperBillingDto(
    val enabled: Boolean
)
