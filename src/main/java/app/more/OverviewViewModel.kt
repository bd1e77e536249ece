package app.more

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.pririmex.SurveyLauncher
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

}
