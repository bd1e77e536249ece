package com.lansano.otpublishers.headless.gcm.firebase

import android.support.v4.media.session.a_2

/**
 * @param reason short description of the cause.
 * @param exception the exception behind the failure, if any.
 */
data class Failure(
    val reason: String,
    val exception: ReflectiveOperationException? = null
) : a_2()
