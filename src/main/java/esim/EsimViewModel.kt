package esim

import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.BaseViewModel
import app.pririmex.SurveyLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow3.RemoteConfigState
import app.flows.mapResult
import app.injection.StateUpdateCollector
import app.network.AppCheckState
import kotlinx.coroutines.flow.map

/**
 * The eSIM screen's view model, as SwitchingProvider case 80 builds it. Its [state] says whether
 * the eSIM survey is offered; StateUpdateCollector kind 23 (as `SurveyViewModel`) sets it.
 */
class EsimViewModel(
    savedStateHandle: SavedStateHandle,
    val preferenceSubscriptionRepository: PreferenceSubscriptionRepository,
    /** The survey ActionTask 8 opens after an eSIM success (the service locator's, as ProfileViewModel's). */
    val surveyLauncher: SurveyLauncher,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /** Idle until the survey's availability is read. */
    val state = MutableStateFlow<SurveyState>(SurveyIdle.INSTANCE)

    /** The survey's availability (ActionDispatcher 27): the remote config's eSIM survey flag through StateUpdateCollector 23. */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) =
        preferenceSubscriptionRepository.remoteConfigRepo.observeRemoteConfig()
            .map { it as AppCheckState<*> }
            .mapResult { config: RemoteConfigState -> config.eSimSurveyEnabled }
            .collect(StateUpdateCollector(this, 23))
}
