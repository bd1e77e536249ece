/*
 * Holds the remote configuration values in one immutable object: minimum version, maintenance
 * texts, status messages, feature switches and partner consent screen.
 */
package app.flow3

import com.weltavik.engine.remoteconfig.FinalOfferConfigDto
import com.weltavik.engine.remoteconfig.HomeConfiguration
import com.weltavik.engine.remoteconfig.StatusMessageDto

/**
 * Home configuration, status and final-offer fields are nullable and may be absent; a changed
 * value needs copy, since every field is val.
 */
data class RemoteConfigState(
    val minimumVersionNumber: Long,
    val maintenanceTitle: String,
    val maintenanceMessage: String,
    val homeConfiguration: HomeConfiguration?,
    val maintenanceStatus: StatusMessageDto?,
    val serviceStatus: StatusMessageDto?,
    val infoStatus: StatusMessageDto?,
    val estimatedBillBreakdownEnabled: Boolean,
    val eSimSurveyEnabled: Boolean,
    val reportProblemSurveyEnabled: Boolean,
    val switchServiceStatus: StatusMessageDto?,
    val leaveIdServiceStatus: StatusMessageDto?,
    val finalOfferConfig: FinalOfferConfigDto?,
    val newElneTraEnabled: Boolean,
    val newElneTraExperimentEnabled: Boolean,
    val partnerCommunicationPrefsEnabled: Boolean,
    val partnerConsentScreen: ConsentExperimentScreen,
    val otpLiveChatEnabled: Boolean,
)
