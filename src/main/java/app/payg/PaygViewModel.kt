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
import app.consent2.SuspendActions
import kotlinx.coroutines.coroutineScope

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

    /** The plan-change repositories, under the name SuspendActions case 12 reads. */
    internal val repositories: Repositories get() = switchPayAsYouGoPlanUseCase

    /**
     * The screen's load: the first commit's SuspendActions case 12 on this view model (a plan change, routes 0/2:
     * BranchingSuspendLambda 14 into ResultStateCollector 1; auto-renew, route 1: SwitchedSuspendLambda 20 into
     * ResultStateCollector 0), in the caller's coroutine.
     */
    suspend fun load() {
        coroutineScope { SuspendActions(this@PaygViewModel, 12).invoke(this) }
    }

    /**
     * Pays for the loaded plan in the way the screen holds (balance or a new card), or turns auto-renew on where that is
     * the step's change (PlanChangeCollector 1); nothing until it is loaded.
     */
    suspend fun updatePayment() {
        (state.value as? LoadedPaymentState)?.let { PlanChangeCollector(if (subscriptionStatus.ordinal == 1) 1 else 0, this, it).run() }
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
