/*
 * Holds one consent-flow status as four consent strings and a timestamp.
 */
package com.lansano.otpublishers.headless.Internal.authenticatedconsent

internal data class AuthenticatedConsentFlowStatusData(
    val otConsentStr: String,
    val iabTcString: String,
    val gppString: String,
    val gacString: String,
    val timeStamp: Long,
)
