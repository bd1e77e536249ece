/*
 * Holds three required, non-null strings: switchingType, pacOrStac and phoneNumber.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass as t_2

@t_2(generateAdapter = true)
data class VerifiySwitchToIdDto(
    val switchingType: String,
    val pacOrStac: String,
    val phoneNumber: String,
)
