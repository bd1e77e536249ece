package com.weltavik.engine.remoteconfig

import nv.JsonClass

/**
 * cards is required and non-null. An empty list is accepted.
 */
@JsonClass(generateAdapter = true)
data class HomeConfiguration(val cards: List<HomeCardConfiguration>)
