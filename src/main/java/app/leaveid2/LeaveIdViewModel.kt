package app.leaveid2

import analytics.bridge.AnalyticsBridge
import app.account.LeaveIdMapper
import app.account.LeaveIdPayGResponse
import app.account.RentalFetchTask
import app.account.SubscriptionDependencies
import app.flows.firstAnswerData
import app.injection.SaveState
import app.network.SuccessResult
import app.switching.PacOrStac
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LeaveIdViewModel(
    val leaveIdUseCase: SubscriptionDependencies,
    scope: CoroutineScope,
    analytics: AnalyticsBridge
) : BaseViewModel(scope, analytics) {
    /**
     * Starts as NotSavingHolder, so LeaveIdAction ignores Pac and Stac taps until state becomes
     * Loaded.
     */
    private val _state = MutableStateFlow<SavingStateHolder>(NotSavingHolder.INSTANCE)
    val state: MutableStateFlow<SavingStateHolder> get() = _state

    /**
     * The error dialog's dismiss (`app/ui/screen/ProRataRefAction.kt` kind 3): back to NotSaving,
     * keeping the response. Nothing changes unless the state is Loaded.
     */
    fun dismissError() {
        val loaded = _state.value as? Loaded ?: return
        _state.value = Loaded(SaveState.NotSaving, loaded.responseData)
    }

    /**
     * The PAC/STAC request `LeaveIdAction` starts: the PayG leave-ID call (`RentalFetchTask` kind 1
     * for the line's id, read first: a failed read or no line ends as SaveFailure; `LeaveIdMapper`
     * kind 1), its result written to the state as `app/account/viewmodel/ViewStateCollector.kt`
     * kind 8 does (success logged per code; a failure keeps the previous response).
     */
    suspend fun SubscriptionDependencies.progress(pacOrStac: PacOrStac, loaded: Loaded) {
        _state.value = Loaded(SaveState.SaveInProgress, loaded.responseData)
        val subscriptionId = subscriptionRepo.observeSubscriptionId().firstAnswerData() as? String
        if (subscriptionId == null) {
            _state.value = Loaded(SaveState.SaveFailure, loaded.responseData)
            return
        }
        val result = leaveIdRepo.rentalRepository.executeCall(
            RentalFetchTask(leaveIdRepo, subscriptionId, 1)
        )
        _state.value = if (result is SuccessResult<*>) {
            logEventOnly(if (pacOrStac == PacOrStac.PAC) "leave_id_pac_success" else "leave_id_stac_success")
            val mapped = LeaveIdMapper(pacOrStac, 1).invoke(result.value) as SuccessResult<*>
            Loaded(SaveState.SaveSuccess, mapped.value as LeaveIdPayGResponse)
        } else {
            Loaded(SaveState.toSaveStatus(result), loaded.responseData)
        }
    }
}
