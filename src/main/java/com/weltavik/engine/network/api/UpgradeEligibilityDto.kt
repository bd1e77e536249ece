/*
 * Carries an upgrade eligibility reason and the date an upgrade becomes possible.
 */
package com.weltavik.engine.network.api

import java.util.Date

import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class UpgradeEligibilityDto(
    val reason: String,
    val upgradePossibleDate: Date,
)
