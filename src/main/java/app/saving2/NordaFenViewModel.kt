package app.saving2

import androidx.lifecycle.SavedStateHandle
import app.addons3.NordaFenRepos
import app.injection.BaseViewModel
import app.navigation.destinations.NordaFenManageAddonDestination
import analytics.bridge.AnalyticsBridge
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import app.flows.flatMapResult
import app.cache.ExpiringCache
import com.weltavik.engine.network.api.CancelRecurringAddonDto
import kotlinx.coroutines.launch
import app.collectors.DispatchingSuspendLambda
import app.injection.SaveState
import app.addons3.PurchaseSuspendLambda
import app.network.onSuccess

class NordaFenViewModel(
    savedStateHandle: SavedStateHandle,
    val nordaFenUseCase: NordaFenRepos,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
    /**
     * All three values are read from the navigation arguments once, at construction, and never
     * change afterwards.
     */
    val addonId: String =
        NordaFenManageAddonDestination.fromSavedStateHandle(savedStateHandle).addonId
    val expiryDate: Date? =
        NordaFenManageAddonDestination.fromSavedStateHandle(savedStateHandle).expiryDate
    val renewalDate: Date? =
        NordaFenManageAddonDestination.fromSavedStateHandle(savedStateHandle).renewalDate

    /**
     * Starts as Loading until an add-on state is set. The state property exposes this same mutable
     * flow.
     */
    val mutableState = MutableStateFlow<SavingStatus>(SavingStatus.Loading)
    val state = mutableState
    /** The state under the name ActionReference 11-13 read. */
    val mState get() = mutableState

    private var loadJob: Job? = null

    /** Loads the add-on (DispatchingSuspendLambda 29, as ManageAddonAction does); a new load cancels the one before. */
    fun load() {
        loadJob?.cancel()
        loadJob = scope.launch(block = DispatchingSuspendLambda(this, null, 29))
    }

    /** The manage screen reports each save status: the add-on is loaded when the screen first shows. */
    fun onSaveStatusChanged(status: SaveState) {
        if (mutableState.value == SavingStatus.Loading) load()
    }

    /**
     * Saves the add-on with auto-renew switched off: PlanApi's cancel of the recurring add-on (the subscription's id,
     * the add-on's id), which keeps it until its renewal date; the save status follows the result.
     */
    fun save() {
        val loaded = mutableState.value as? LoadedAddonState ?: return
        val until = loaded.renewalDate ?: return
        val repo = nordaFenUseCase.activeNordaFenAddonRepo
        mutableState.value = loaded.copy(saveState = SaveState.SaveInProgress)
        scope.launch {
            nordaFenUseCase.subscriptionsRepo.observeSubscriptionId()
                .flatMapResult { id: String ->
                    flowOf(repo.client.executeCall { repo.store.cancelNordaFenAddon(id, addonId, ExpiringCache.newUuid(), CancelRecurringAddonDto(until)) })
                }
                .collect { result ->
                    result.onSuccess { (PurchaseSuspendLambda(nordaFenUseCase, null, 0) as suspend (Unit) -> Unit)(Unit); repo.clear() }
                    mutableState.value = loaded.copy(saveState = SaveState.toSaveStatus(result))
                }
        }
    }

    fun dismissError() {
        val loaded = mutableState.value as? LoadedAddonState ?: return
        mutableState.value = loaded.copy(saveState = SaveState.NotSaving)
    }

    /** A tap on the add-on's card (its id): where it leads is shown in no first-commit file, so nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun onAddonAction(addonId: String) {
    }

    fun toggleAutoRenew() {
        val loaded = mutableState.value as? LoadedAddonState ?: return
        mutableState.value = loaded.copy(autoRenewEnabled = !loaded.autoRenewEnabled)
    }
}
