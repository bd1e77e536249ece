package app.upgrade

import androidx.lifecycle.SavedStateHandle
import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import app.navigation.destinations.UpgradeCommerceScreenDestination
import popup.UpgradeRepositories
import popup.observeUpgradesUrls
import app.flows.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class UpgradeCommerceViewModel(
    savedStateHandle: SavedStateHandle,
    private val upgradesUrlUseCase: UpgradeRepositories,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
): BaseViewModel(scope, analytics) {

    /**
     * Type and url are each read once from the navigation arguments, when the view model is built.
     */
    private val type = UpgradeCommerceScreenDestination.fromSavedStateHandle(savedStateHandle).type
    private val url = UpgradeCommerceScreenDestination.fromSavedStateHandle(savedStateHandle).url

    /**
     * Starts in Loading.
     */
    val uiState = MutableStateFlow<UpgradeCommerceUiState>(Loading)

    /**
     * The offerings load (ActionDispatcher 9/10): the shop's page and post data for the current line
     * and this entry's type and url, each answer shown through StateCollector 29. After a failed load (the retry) the
     * line, its plan and its segment are read from the carrier again, not from what the app holds.
     */
    suspend fun getUpgradeOfferings() = upgradesUrlUseCase.also {
        if (uiState.value == Failed) listOf(it.subscriptionsRepo, it.planRepo, it.cmsSegmentRepo).forEach { held -> held.clear() }
    }.observeUpgradesUrls(type, url).collect {
        StateCollector(it, this@UpgradeCommerceViewModel, null, 29).invokeSuspend(Result.success(Unit))
    }
}
