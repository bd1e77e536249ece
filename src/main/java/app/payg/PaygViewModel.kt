package app.payg

import android.os.Bundle
import analytics.bridge.AnalyticsBridge
import analytics.bridge.itemBundle
import androidx.lifecycle.SavedStateHandle
import app.billing5.PlanRepos
import app.billing5.Repositories
import app.cache.UuidGenerator
import app.core2.ActiveCard
import app.core2.CardState
import app.core2.ExistingCard
import app.injection.BaseViewModel
import app.navigation.destinations.ConfirmPayGPlanPaymentScreenDestination
import app.paymentselection.SelectedState as PaymentMethod
import app.tracking.EventTracker as Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.datastore.preferences.protobuf.k1_2
import app.core2.EmptyWallet
import app.flows.flatMapLatestResult
import app.flows.flatMapResult
import app.flows.mapResult
import app.network.AppCheckState
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.network.api.PayGBalanceDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import plans.ScreenFactory
import api.AvailablePlansData
import plans2.SingleAvailablePlan

class PaygViewModel(
    internal val switchPayAsYouGoPlanUseCase: Repositories,
    internal val enableAutoRenewPlanUseCase: PlanRepos,
    private val tracker: Tracker,
    private val idGenerator: UuidGenerator,
    savedStateHandle: SavedStateHandle,
    scope: CoroutineScope?,
    analyticsTracker: AnalyticsBridge,
) : BaseViewModel(scope, analyticsTracker) {

    /**
     * These four values are read from the saved navigation arguments once, when the view model is
     * built.
     */
    internal val planId = ConfirmPayGPlanPaymentScreenDestination.fromSavedState(savedStateHandle).planId
    @JvmField internal val featureFlags = ConfirmPayGPlanPaymentScreenDestination.fromSavedState(savedStateHandle).requestSource
    @JvmField internal val subscriptionStatus = ConfirmPayGPlanPaymentScreenDestination.fromSavedState(savedStateHandle).planChangeType
    @JvmField internal val autoRenewEnabled = ConfirmPayGPlanPaymentScreenDestination.fromSavedState(savedStateHandle).autoRenewEnabled

    fun resolvePaymentMethod(
        balance: Long,
        cost: Long,
        existingCard: ExistingCard,
    ): PaymentMethod = when {
        // Balance is used only when auto-renew is off and the balance covers the cost, equal
        // included. For example, balance 500 and cost 400 picks Balance, but with auto-renew on it
        // picks NewCard.
        balance >= cost && !autoRenewEnabled -> PaymentMethod.Balance
        else                                 -> {
            // An active card is looked at but still leads to a new card payment.
            if (existingCard is ActiveCard) {
                CardState.Active
            }
            PaymentMethod.NewCard
        }
    }

    /**
     * The state starts as the error state until a loaded state replaces it.
     */
    @JvmField val state = MutableStateFlow<UiStateBase>(ErrorUiState.INSTANCE)

    /**
     * The screen's load of a plan change (the first commit's SuspendActions case 12, routes 0/2; its step
     * BranchingSuspendLambda 14 is written nowhere): the line's balance, card, plan [planId] of its
     * available ones (none: a failure) and current plan, joined by ScreenFactory 1 into ResultStateCollector 1.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        val repos = switchPayAsYouGoPlanUseCase
        repos.subscriptionsRepo.currentSubscriptionFlow().flatMapLatestResult { line ->
            val subscription = line as Subscription
            combine(
                repos.topUpRepo.observeBalance(subscription.id).mapResult { dto: PayGBalanceDTO -> dto.balance },
                repos.walletRepo.observeWallet(subscription.id).mapResult { wallet: EmptyWallet -> wallet.existingCard },
                repos.availablePlanRepo.observePlan(subscription.id, planId).flatMapResult { data: AvailablePlansData ->
                    flowOf(data.plans.firstOrNull()?.let { SuccessResult(SingleAvailablePlan(it, false, null)) } ?: FailureResult())
                },
                repos.planRepo.observePlan(subscription) as Flow<AppCheckState<*>>,
            ) { balance, card, plan, current -> k1_2.Q(balance, card, plan, current, ScreenFactory(1, subscription) as (Any?, Any?, Any?, Any?) -> Any?) }
        }.collect(ResultStateCollector(this, 1) as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }

    /** Pays for the loaded plan in the way the screen holds (balance or a new card); nothing until it is loaded. */
    suspend fun updatePayment() {
        (state.value as? LoadedPaymentState)?.let { PlanChangeCollector(0, this, it).run() }
    }

    companion object {
        // When useCredit is true the payment is logged as a card payment, otherwise as a balance
        // payment.
        @JvmStatic fun logPurchase(data: PaygViewModel, uiState: LoadedPaymentState, useCredit: Boolean) {
            with(data) {
                if (useCredit) {
                    logEventOnly("payg_payment_method_credit_debit_card")
                    if (uiState.saveCard) {
                        logEventOnly("payg_payment_method_save_payment_card")
                    }
                    if (featureFlags.isOnboarding() && uiState.autoRenewEnabled) {
                        logEventOnly("payg_onboarding_new_enable_auto_renew")
                    }
                } else {
                    logEventOnly("payg_payment_method_select_balance")
                }
                // Both purchase events share one transaction id so they can be matched.
                val transactionId = idGenerator.generateUuid()
                logEvent("purchase", Bundle().apply {
                    // The price in cents becomes pounds, so 1299 is logged as 12.99.
                    putFloat("value", uiState.newPlan.price / 100f)
                    putString("currency", "GBP")
                    putString("transaction_id", transactionId)
                    putString("item_list_name", "Choose a plan")
                    putParcelableArray("items", arrayOf(uiState.newPlan.itemBundle()))
                })
                logEvent("purchase_payg_plan", Bundle().apply {
                    putFloat("value", uiState.newPlan.price / 100f)
                    putString("currency", "GBP")
                    putString("transaction_id", transactionId)
                })
            }
        }
    }
}
