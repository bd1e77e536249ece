/*
 * One stored consent choice: its purpose text, raw status and timestamp.
 */
package app.consent5

import java.util.Date

data class CommunicationPreference(
    val purpose: String,
    val consentStatus: String?,
    val lastUpdated: Date,
)
