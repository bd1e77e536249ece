package com.weltavik.engine.content.model

import app.upgrades.AddonCountry

data class IdAmplianceAddonCountry(
    val countryCode: String,
    val countryName: String
) {
    /**
     * Copies both fields unchanged into the domain AddonCountry, with no validation.
     */
    fun toDomain() = AddonCountry(
        countryCode = countryCode,
        countryName = countryName,
    )
}
