package app.more

import account.api.SubscriptionsController
import android.os.Bundle
import analytics.bridge.AnalyticsBridge
import androidx.datastore.preferences.protobuf.k1_2
import app.injection.BaseViewModel
import app.network.AppCheckState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.strings.MessageFactory
import app.pririmex.SurveyLauncher
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import overview.ErrorSettings
import overview.LoadingSettings

class OverviewViewModel(
    val authUseCase: SessionManager,
    private val subscriptionsUseCase: SubscriptionsController,
    private val userSurveyUseCase: SurveyLauncher,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Starts from the wrapper's initial instance. Only this class can replace it; callers get a
     * read-only StateFlow.
     */
    private val _state = MutableStateFlow<SettingsItem>(LoadingSettings)
    val state: StateFlow<SettingsItem> get() = _state

    /** The survey launcher, read by the More screen's report-a-problem click (`overdue.ActionLambda` 15). */
    val feedbackLauncher: SurveyLauncher get() = userSurveyUseCase

    /**
     * The More screen's load (OverviewAction's launch; `ProRataRefAction` 1 launches the same as
     * `SuspendingCollector` 8): the current subscription and the report-a-problem flag combined as
     * `ModelFlowLambda` 5 does (`MessageFactory` 27 makes the `Loaded`), shown as `purchase.StateCollector`
     * 14 shows it: loading while either is empty, ErrorSettings when either fails.
     */
    suspend fun collect() {
        combine(subscriptionsUseCase.observe(), userSurveyUseCase.observeReportProblemEnabled()) { subscription, enabled ->
            k1_2.S(subscription, enabled, MessageFactory(0.toByte(), 27)) as AppCheckState<*>
        }.collect { result ->
            _state.value = when (result) {
                is ErrorResult, is FailureResult -> ErrorSettings
                is SuccessResult<*> -> result.data as SettingsItem
                else -> LoadingSettings
            }
        }
    }

    /** The More screen's web-view events (app.purchase.ScreenLambda kind 15's `onEvent`), passed on to analytics. */
    fun onEvent(name: String, parameters: Bundle = Bundle()): Unit? = logEvent(name, parameters)
}
