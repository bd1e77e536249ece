// Stand-in for the consent SDK's reason why its banner or preference centre is shown: a response
// code and its message.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason

class OTUIDisplayReason(val responseCode: Int, val responseMessage: String) {
    /** The reason as one line for the SDK log. */
    fun logReason(): String = "UI display reason: code = $responseCode, message = $responseMessage"

    companion object {
        @JvmStatic
        fun getResponseMessage(code: Int): String = "Response code $code"
    }
}
