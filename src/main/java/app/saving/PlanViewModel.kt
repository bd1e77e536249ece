package app.saving

import androidx.lifecycle.SavedStateHandle
import app.addons3.NordaFenRepos
import app.cache.UuidGenerator
import app.injection.BaseViewModel
import analytics.bridge.AnalyticsBridge
import app.navigation.destinations.NordaFenConfirmAddonScreenDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import androidx.datastore.preferences.protobuf.k1_2
import app.addons3.CountryFlowStep
import app.billing5.AvailableNordaFenAddon
import app.billing5.PeriodUnit
import app.flows.flatMapResult
import app.injection.SaveState
import app.injection.StateUpdateCollector
import app.network.FailureResult
import app.network.SuccessResult
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PlanViewModel(
    savedStateHandle: SavedStateHandle,
    val nordaFenUseCase : NordaFenRepos,
    scope : CoroutineScope?,
    analytics: AnalyticsBridge,
    val idGenerator: UuidGenerator
) : BaseViewModel(scope, analytics)  {

    /**
     * Both values are read from the saved navigation arguments when the view model is constructed.
     */
    val addonCountry = NordaFenConfirmAddonScreenDestination.argsFrom(savedStateHandle).addonCountry
    val addonId = NordaFenConfirmAddonScreenDestination.argsFrom(savedStateHandle).addonId

    /**
     * Captured once at construction and never refreshed.
     */
    val createdDate = Date()
    /**
     * Null unless the current state is Loaded. As a getter it reads state on each access, so it is
     * safe to declare before state.
     */
    val loadedState get() = state.value as? Loaded
    val state = MutableStateFlow<SavingStatusBase>(SavedState.INSTANCE)
    /**
     * A read-only view of the same flow, so the UI cannot write to it.
     */
    val uiState: StateFlow<SavingStatusBase> = state

    /**
     * The add-on confirm screen's load (ActionDispatcher 17), through StateUpdateCollector 19: the
     * country's add-ons on sale for the current line (as tasks.ViewModelTask's add-on list reads them),
     * of which the one of [addonId] is shown, auto-renewal off and terms unticked, expiring one
     * add-on period after [createdDate]; auto-renewal is offered when the add-on has a recurring id.
     * An add-on no longer on sale fails the load. (The first commit joins two reads here, SuspendAction 3
     * with app.flow2.ComposeLambda 1, written nowhere.)
     */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) =
        (k1_2.O(nordaFenUseCase.subscriptionsRepo.observeSubscriptionId(), CountryFlowStep(nordaFenUseCase, addonCountry.countryCode, null, 1)) as Flow<app.network.AppCheckState<*>>)
            .flatMapResult { addons: List<AvailableNordaFenAddon> ->
                flowOf(addons.firstOrNull { it.id == addonId }?.let { SuccessResult(Loaded(addonCountry, it, false, it.recurringId.isNotEmpty(), false, expiryOf(it), SaveState.NotSaving)) } ?: FailureResult())
            }.collect(StateUpdateCollector(this, 19))

    private fun expiryOf(addon: AvailableNordaFenAddon): Date = Calendar.getInstance().apply {
        time = createdDate
        add(when (addon.duration.type) { PeriodUnit.DAY -> Calendar.DAY_OF_MONTH; PeriodUnit.WEEK -> Calendar.WEEK_OF_YEAR; PeriodUnit.MONTH -> Calendar.MONTH; PeriodUnit.YEAR -> Calendar.YEAR }, addon.duration.amount)
    }.time
}
