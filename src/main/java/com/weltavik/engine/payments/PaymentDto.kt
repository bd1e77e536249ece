/*
 * Moshi-serialized payment record: a required charge and received flag, plus a nullable date and
 * payment method.
 */
package com.weltavik.engine.payments

import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDto(
    val charge: Long,
    val date: Date?,
    val paymentReceived: Boolean,
    val paymentMethod: String?,
)
