// Stand-in for the consent SDK's universal-consent purposes data handler (lansano): the option
// choices of the purposes sheet, kept in memory (no consent server here). A status reads 1 for
// consent given, 0 for consent withdrawn, -1 for an option never chosen.
package com.lansano.otpublishers.headless.Internal.Helper

class UcPurposesDataHandler {
    private val choices = HashMap<Pair<String?, String?>, Boolean>()

    fun updateConsent(purposeId: String?, optionId: String?, consent: Boolean) {
        choices[purposeId to optionId] = consent
    }

    fun getConsentStatus(optionId: String, purposeId: String, topicId: String): Int =
        when (choices[purposeId to optionId]) {
            true -> 1
            false -> 0
            null -> -1
        }
}
