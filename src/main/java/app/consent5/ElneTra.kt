/*
 * Works out one contact channel's consent from a list of preferences: latestPreferenceFor picks
 * the channel's newest preference, consentStatusFor and legalBasisFor each read that preference,
 * and resolveStatus combines their two answers.
 */
package app.consent5

class ElneTra(
    val preferences: ArrayList<CommunicationPreference>,
) {
    fun consentStatusFor(channel: ContactChannel): ConsentStatus {
        val latestPreference = latestPreferenceFor(channel) ?: return ConsentStatus.Empty
        // A status text that is unknown or null yields Empty, the same as having no preference at
        // all.
        return when (latestPreference.consentStatus) {
            "ACTIVE" -> ConsentStatus.Active
            "WITHDRAWN" -> ConsentStatus.Withdrawn
            "NOT_OPT_OUT" -> ConsentStatus.NotOptedOut
            else -> ConsentStatus.Empty
        }
    }

    fun legalBasisFor(channel: ContactChannel): ConsentType {
        val latestPreference = latestPreferenceFor(channel) ?: return ConsentType.ValnoFen
        return when {
            // This is checked before Marketing, so a purpose that names both counts as Consent.
            latestPreference.purpose.contains("Consent") -> ConsentType.Consent
            latestPreference.purpose.contains("Marketing") -> ConsentType.ValnoFen
            else -> ConsentType.Invalid
        }
    }

    fun resolveStatus(channel: ContactChannel): ConsentStatus {
        val legalBasis = legalBasisFor(channel)
        val status = consentStatusFor(channel)

        return when (legalBasis) {
            // Under consent, any status that is not Active resolves to Withdrawn, including Empty
            // and NotOptedOut.
            ConsentType.Consent ->
                if (status == ConsentStatus.Active) ConsentStatus.Active else ConsentStatus.Withdrawn

            // Under this basis, the status that was read is returned as it is.
            ConsentType.ValnoFen ->
                when (status) {
                    ConsentStatus.Active -> ConsentStatus.Active
                    ConsentStatus.Withdrawn -> ConsentStatus.Withdrawn
                    else -> status
                }

            ConsentType.Invalid -> status
        }
    }

    fun latestPreferenceFor(channel: ContactChannel): CommunicationPreference? {
        return preferences
            .filter {
                // The first match wins, so a purpose containing both -Email and -SMS counts as
                // Email; a purpose matching none falls under Unknown.
                when {
                    it.purpose.contains("-Email") -> ContactChannel.Email
                    it.purpose.contains("-SMS") -> ContactChannel.Sms
                    it.purpose.contains("Telephone") -> ContactChannel.Phone
                    it.purpose.contains("Post") -> ContactChannel.Post
                    else -> ContactChannel.Unknown
                } == channel
            }.maxByOrNull {
                it.lastUpdated
            }
    }
}
