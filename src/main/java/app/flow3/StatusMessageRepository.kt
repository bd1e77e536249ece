/*
 * Turns Firebase Remote Config into one stream of app state. A fetch flow and a server-update flow
 * each lead to an activate-and-read, and each read's DTO is parsed with Moshi into
 * RemoteConfigState. Items that are not a successful DTO, such as EmptyState and ErrorResult from
 * fetching, pass through unchanged. Parsing does not throw: each JSON field that fails to parse
 * becomes null.
 */
package app.flow3

import app.network.SuccessResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as DynamicHolder
import com.squareup.moshi.Moshi as JsonMapper
import com.weltavik.engine.remoteconfig.FinalOfferConfigDto
import com.weltavik.engine.remoteconfig.HomeConfiguration
import com.weltavik.engine.remoteconfig.StatusMessageDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class StatusMessageRepository(
    val cache: DynamicHolder,
    val scope: JsonMapper
) {
    fun observeRemoteConfig(): Flow<Any?> {
        val cache = cache
        val flow: Flow<Any?> =
            callbackFlow<Any?> { RemoteConfigFetchFlow.collectSecond(this, cache) }
                // Each fetch outcome (the first EmptyState too) activates and reads the config again;
                // a newer outcome replaces the read still open.
                .flatMapLatest(FlowBuilder(cache, null, 0) as suspend (Any?) -> Flow<Any?>)
        // Config updates pushed by the server activate and read the config again.
        val flow1 = callbackFlow<Any?> { RemoteConfigFetchFlow.collectUpdates(this, cache) }
        // merge runs both branches at once, so results from a fetch and from a pushed update can
        // interleave in the output.
        return merge(flow, flow1.flatMapLatest(FlowBuilder(cache, null, 1) as suspend (Any?) -> Flow<Any?>))
            .map { if (it is SuccessResult<*> && it.data is FirebaseRemoteConfigDto) SuccessResult(toState(it.data as FirebaseRemoteConfigDto)) else it }
    }

    /** The remote config values as the app's state; bad JSON in a field gives null for it. */
    fun toState(b: FirebaseRemoteConfigDto): RemoteConfigState {
        // A null field becomes an empty string, which is not valid JSON, so the adapter's failure
        // is caught and the field reads as null.
        val homeConfiguration = try {
            scope.adapter(HomeConfiguration::class.java).fromJson(b.homeConfiguration.orEmpty())
        } catch (e: Exception) {
            null
        }
        val finalOfferConfig = try {
            scope.adapter(FinalOfferConfigDto::class.java).fromJson(b.finalOfferConfig.orEmpty())
        } catch (e: Exception) {
            null
        }
        // Only the exact values screenA and screenB pick a screen; null, empty or any other value,
        // for example screenC, gives None.
        val configScreen = when (b.retailerConsentScreen) {
            "screenA" -> ConsentExperimentScreen.EmailOnly
            "screenB" -> ConsentExperimentScreen.EmailAndSms
            else -> ConsentExperimentScreen.None
        }
        // Plain text fields become empty instead of null, while the booleans and the version
        // number are copied across unchanged.
        return RemoteConfigState(
            b.minimumVersionNumber,
            b.maintenanceTitle.orEmpty(),
            b.maintenanceMessage.orEmpty(),
            homeConfiguration,
            parseStatusMessage(b.maintenanceStatus.orEmpty()),
            parseStatusMessage(b.serviceStatus.orEmpty()),
            parseStatusMessage(b.infoStatus.orEmpty()),
            b.estimatedBillBreakdownEnabled,
            b.eSimSurveyEnabled,
            b.reportProblemSurveyEnabled,
            parseStatusMessage(b.switchServiceStatus.orEmpty()),
            parseStatusMessage(b.leaveProviderServiceStatus.orEmpty()),
            finalOfferConfig,
            b.newCommunicationPrefsEnabled,
            b.newCommunicationPrefsExperimentEnabled,
            b.retailerCommunicationPrefsEnabled,
            configScreen,
            b.otpLiveChatEnabled,
        )
    }

    /**
     * Returns null for an empty string without calling the adapter, and also for JSON that fails
     * to parse; all five status-message fields go through here.
     */
    fun parseStatusMessage(s: String) : StatusMessageDto? {
        return try {
            if (s.isNotEmpty()){
                return scope.adapter(StatusMessageDto::class.java)
                    .fromJson(s)
            }
            return null
        } catch (e: Exception) {
            null
        }
    }
}
