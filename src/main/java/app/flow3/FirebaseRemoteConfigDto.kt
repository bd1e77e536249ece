/*
 * Raw remote config values as read by key, before parsing; StatusMessageRepository.toState turns
 * its nullable strings, many holding JSON, into the app's RemoteConfigState.
 */
package app.flow3

data class FirebaseRemoteConfigDto(
    val minimumVersionNumber: Long,
    val maintenanceTitle: String?,
    val maintenanceMessage: String?,
    val homeConfiguration: String?,
    val maintenanceStatus: String?,
    val serviceStatus: String?,
    val infoStatus: String?,
    val estimatedBillBreakdownEnabled: Boolean,
    val eSimSurveyEnabled: Boolean,
    val reportProblemSurveyEnabled: Boolean,
    val switchServiceStatus: String?,
    val leaveProviderServiceStatus: String?,
    val finalOfferConfig: String?,
    val newCommunicationPrefsEnabled: Boolean,
    val newCommunicationPrefsExperimentEnabled: Boolean,
    val retailerCommunicationPrefsEnabled: Boolean,
    val retailerConsentScreen: String?,
    val otpLiveChatEnabled: Boolean,
)
