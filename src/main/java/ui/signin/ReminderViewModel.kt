package ui.signin

import analytics.bridge.AnalyticsBridge
import app.account.SubscriptionDependencies
import app.flows.firstAnswerData
import app.injection.BaseViewModel
import app.injection.SaveState
import app.leave.LeaveError
import app.network.EmptyState
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.network.api.CancelPlanResponseDto
import com.weltavik.engine.network.api.EmptyDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.ZoneId

/**
 * View model of the contract-end reminder (leave) screen. Its state holds a ReminderState once the
 * subscription's contract end date is known, or a [LeaveError] when the load fails or the line has no
 * contract; null until the first load. SwitchingProvider 54 builds it with a scope and analytics only;
 * its load and cancel read the line and send the cancel request, which only `SubscriptionDependencies`
 * gives, so the graph's builders hand that in too (guess, as for `content.ContentViewModel`).
 */
class ReminderViewModel(
    coroutineScope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(coroutineScope, analytics) {
    val state = MutableStateFlow<Any?>(null)

    /** The leave use case the load and the cancel read (null when built as SwitchingProvider 54 builds it). */
    var leaveIdUseCase: SubscriptionDependencies? = null
        private set

    constructor(leaveIdUseCase: SubscriptionDependencies, scope: CoroutineScope, analytics: AnalyticsBridge) : this(scope, analytics) {
        this.leaveIdUseCase = leaveIdUseCase
    }

    /**
     * The screen's load and retry (ProRataRefAction 23/24, QrCodeFragment 17): the current line's contract end
     * date (in the device's zone) as a ReminderState, as `app/purchase/StateCollector.kt` 23 sets it.
     */
    fun load() {
        val useCase = leaveIdUseCase ?: return
        scope.launch {
            useCase.subscriptionRepo.currentSubscriptionFlow().collect { value ->
                state.value = when (value) {
                    is SuccessResult<*> -> (value.data as Subscription?)?.contract?.endDate?.let {
                        ReminderState(it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), null, SaveState.NotSaving)
                    } ?: LeaveError(null)
                    is EmptyState -> null
                    else -> LeaveError(value)
                }
            }
        }
    }

    /**
     * The confirmed cancel (ProRataRefAction 26): the line's cancel request, its answer written to the state as
     * `app/saving2/AddonFlowCollector.kt` 7 does (in progress, then the cancellation date on success, logged, or a
     * failure). Nothing starts unless the state is a ReminderState.
     */
    fun cancel() {
        val current = state.value as? ReminderState ?: return
        val useCase = leaveIdUseCase ?: return
        scope.launch {
            state.value = current.copy(saveState = SaveState.SaveInProgress)
            val subscriptionId = useCase.subscriptionRepo.observeSubscriptionId().firstAnswerData() as? String
            if (subscriptionId == null) {
                state.value = current.copy(saveState = SaveState.SaveFailure)
                return@launch
            }
            val services = useCase.leaveIdRepo
            val result = services.rentalRepository.executeCall {
                services.apiService.cancelPlan(subscriptionId, services.sessionManager.generateUuid(), EmptyDto())
            }
            state.value = if (result is SuccessResult<*>) {
                logEventOnly("leave_id_success")
                current.copy(date = (result.data as CancelPlanResponseDto).cancellationDate, saveState = SaveState.SaveSuccess)
            } else {
                current.copy(saveState = SaveState.SaveFailure)
            }
        }
    }

    /** The error dialog's dismiss (ProRataRefAction 25): back to not saving. */
    fun dismissError() {
        (state.value as? ReminderState)?.let { state.value = it.copy(saveState = SaveState.NotSaving) }
    }
}
