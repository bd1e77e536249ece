/*
 * Holds the country-picker state, starting as loading, and loads it by combining the frequently
 * called countries with all countries. The combined result is handed to a StateUpdateCollector
 * bound to this view model with kind 24.
 */
package app.screens.list

import analytics.bridge.AnalyticsBridge
import app.addons3.NordaFenRepos
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import app.addons3.AllCallAboardCountries
import app.injection.StateUpdateCollector
import app.network.AppCheckState
import app.network.SuccessResult
import app.network.asState
import app.upgrades.AddonCountry
import com.weltavik.engine.content.model.IdAmplianceAddonCountries
import com.weltavik.engine.content.model.IdAmplianceAddonCountry
import kotlinx.coroutines.flow.combine

class NordaFenViewModel(
    private val nordaFenUseCase: NordaFenRepos,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {

    /**
     * Starts at ListStateLoading.INSTANCE.
     */
    private val _stateFlow = MutableStateFlow<CountriesState>(ListStateLoading.INSTANCE)

    /**
     * Exposes the same mutable flow object rather than a read-only view, so callers outside the
     * class can write to it.
     */
    val stateFlow: MutableStateFlow<CountriesState> = _stateFlow

    /**
     * The countries load (payment ActionDispatcher's default case), through StateUpdateCollector 24:
     * the frequently called countries (cached under "global" as NordaFenRepos.observeGlobalCountries
     * caches all countries) with all countries, once both are read (else the first that is not).
     */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) {
        val frequent = nordaFenUseCase.cmsFrequentAddonCountriesRepo
        combine(
            frequent.observe({ frequent.repository.fetchFrequentlyCalledCountries().asState() },
                { SuccessResult((it as IdAmplianceAddonCountries).countries.map(IdAmplianceAddonCountry::toDomain)) }, "global"),
            nordaFenUseCase.observeGlobalCountries()
        ) { often: AppCheckState<*>, all: AppCheckState<*> ->
            if (often !is SuccessResult<*>) often
            else if (all !is SuccessResult<*>) all
            else SuccessResult(AllCallAboardCountries(often.data as List<AddonCountry>, all.data as List<AddonCountry>))
        }.collect(StateUpdateCollector(this, 24))
    }
}
