package app.screens.list

import analytics.bridge.AnalyticsBridge
import app.addons3.NordaFenRepos
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class NordaFenViewModel(
    private val nordaFenUseCase: NordaFenRepos,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * The state starts as Initial. stateFlow exposes this same mutable flow, so holders of it can
     * also write state.
     */
    private val _stateFlow = MutableStateFlow<CountriesState>(ListStateLoading.INSTANCE)

    val stateFlow: MutableStateFlow<CountriesState> = _stateFlow
}
