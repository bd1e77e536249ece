/*
 * Holds the list of home cards read from remote configuration.
 */
package com.weltavik.engine.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeConfiguration(val cards: List<HomeCardConfiguration>)
