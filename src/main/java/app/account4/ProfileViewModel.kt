package app.account4

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.pririmex.SurveyLauncher
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import profile.ProfileLoadingState

/**
 * View model of the profile screen (the account's previous bills and their downloads). state holds
 * ProfileLoadingState, ProfileLoggedOutState or a ProfileInput; profileState is the same flow.
 */
class ProfileViewModel(
    val sessionManager: SessionManager,
    val subscriptionsUseCase: SubscriptionsController,
    val surveyLauncher: SurveyLauncher,
    coroutineScope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(coroutineScope, analytics) {
    val state = MutableStateFlow<Any>(ProfileLoadingState)

    val profileState: MutableStateFlow<Any>
        get() = state
}
