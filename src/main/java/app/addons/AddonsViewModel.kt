package app.addons

import addons.AddonsError
import addons.AddonsLoading
import addons.AddonsUiState
import analytics.bridge.AnalyticsBridge
import app.addons3.AddonsRepos
import app.addons4.observeAvailableAddons
import app.injection.BaseViewModel
import app.network.Loading
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The minutes add-ons screen's view model (`ComposeScreens.MinutesAddonsScreen`), built as
 * SwitchingProvider case 89 builds its add-ons screen's model. On creation, and again on retry, it
 * lists the add-ons the current line can buy (the graph's addonsRepo through its cached
 * `observeAvailableAddons`, as the plan screen's add-ons read them) as [LoadedAddons]; a failed call shows [AddonsError].
 */
class AddonsViewModel(
    private val addonsUseCase: AddonsRepos,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
    val uiState = MutableStateFlow<AddonsUiState>(AddonsLoading)
    private var job: Job? = null

    init {
        load()
    }

    fun retry() = load()

    private fun load() {
        job?.cancel()
        uiState.value = AddonsLoading
        job = scope.launch {
            val id = addonsUseCase.subscriptionsRepo.observeSubscriptionId().first { it !is Loading }
            val result = if (id is SuccessResult<*> && id.data != null) {
                addonsUseCase.addonsRepo.observeAvailableAddons(id.data as String).first { it !is Loading }
            } else id
            uiState.value = if (result is SuccessResult<*>) {
                LoadedAddons(result.data as List<*>)
            } else {
                AddonsError
            }
        }
    }
}
