/*
 * Holds a list of add-on country entries as one content model.
 */
package com.weltavik.engine.content.model

data class IdAmplianceAddonCountries(
    val countries: List<IdAmplianceAddonCountry>
)
