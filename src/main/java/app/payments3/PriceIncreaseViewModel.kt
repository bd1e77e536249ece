package app.payments3

import account.api.ContractIncreaseType
import account.api.Subscriptions
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing5.PlanRepository
import app.cache2.DirectDebit
import app.cache2.DirectDebitState
import app.cache2.DirectDebitUseCase
import app.cache2.directDebit
import androidx.datastore.preferences.protobuf.k1_2
import app.injection.BaseViewModel
import app.network.EmptyState
import app.network.SuccessResult
import app.upgrades.UpgradePriceIncreases
import app.upgrades.observePriceIncreases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PriceIncreaseViewModel(
    private val directDebitUseCase: DirectDebitUseCase,
    private val subscriptionsUseCase: SubscriptionsController,
    private val plansUseCase: PlanRepository,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {

    /**
     * The initial state is FailedState. The flow is public and mutable, so any
     * holder of this view model can replace it.
     */
    val state = MutableStateFlow<PriceIncreaseUiState>(FailedState.INSTANCE)

    /**
     * The load the screen launches (ActionDispatcher case 14; R8 named the member after its lambda):
     * the current line, its account's Direct Debit and the CMS's price increases, combined as
     * CombineFlowLambda (PlansScreenLambdas case 16) does: the contract's increase type and the
     * increase in force when it started (none and 150 without a contract); shown as
     * StateUpdateCollector kind 17 shows it: the payment day of a Direct Debit, else scheduled.
     */
    suspend fun DispatchingSuspendLambda(scope: CoroutineScope) {
        combine(
            subscriptionsUseCase.getSubscriptions(),
            directDebitUseCase.directDebit(),
            plansUseCase.upgradePriceIncreasesRepo.observePriceIncreases(),
        ) { line, debit, prices ->
            k1_2.R(line, debit, prices) { subscriptions, directDebit, increases ->
                (subscriptions as Subscriptions).currentSubscription?.contract.let { contract ->
                    SuccessResult(CombinedResult(directDebit as DirectDebit, contract?.contractIncreaseType ?: ContractIncreaseType.None, contract?.let { (increases as UpgradePriceIncreases).priceOn(it.startDate) } ?: 150L))
                }
            }
        }.collect { result ->
            val loaded = (result as? SuccessResult<*>)?.data as CombinedResult?
            val debit = loaded?.directDebit
            state.value = when {
                result is EmptyState -> PendingState.INSTANCE
                loaded != null && debit is DirectDebitState -> PaymentDayState(debit.day, loaded.increaseType, loaded.priceIncrease, false)
                else -> ScheduledState.INSTANCE
            }
        }
    }

    /** Runs the load again (PaymentsClickAction's CALL_ABROAD, launched on [scope] as ActionDispatcher case 14 launches it). */
    suspend fun select() = DispatchingSuspendLambda(scope)

    /** `accordion/ContentLambda` kind 16's load: [DispatchingSuspendLambda] launched on [scope], as ActionDispatcher case 14 launches it. */
    fun load() {
        scope.launch { DispatchingSuspendLambda(this) }
    }

    /** Kind 16's confirm, as FunctionReferenceAdapter 11 does it: the loaded payment day's opt-in set to [accepted]. */
    fun confirm(accepted: Boolean) {
        val current = state.value
        if (current is PaymentDayState) {
            state.value = PaymentDayState(current.paymentDay, current.contractIncreaseType, current.priceIncrease, accepted)
        }
    }
}
