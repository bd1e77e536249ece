/*
 * Holds one required expiryDate, a java.util.Date that may not be null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CancelRecurringAddonDto(
    val expiryDate: Date
)
