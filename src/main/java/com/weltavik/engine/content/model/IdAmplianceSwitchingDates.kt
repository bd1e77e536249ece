/*
 * Holds, as unparsed strings, the dates when switching is unavailable.
 */
package com.weltavik.engine.content.model

data class IdAmplianceSwitchingDates(
    val switchUnavailableDates: List<String>
)
