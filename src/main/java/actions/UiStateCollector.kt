package actions

import app.dashboard.DashboardState
import app.dashboard.DashboardViewModel
import app.dashboard.Loaded
import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each result of a screen's load (SuspendActions cases 0, 1, 5-8, 10, 11, 13) into its view model's state;
 * [kind] picks the screen. Kind 27 is the PAYM home's bills card (SuspendActions 10), as StateUpdateCollector
 * writes the other dashboards: a success holds the card state (Loaded or Disconnected), loading is an empty
 * Loaded, a failure a Loaded whose four parts failed. The other kinds are not written yet: their view models
 * are missing (README). Kind 25 is the PAYG plan tab (SuspendActions 7): a success holds the line's state, loading
 * is SubscriptionLoading, a failure a SubscriptionLoaded whose parts failed. Kind 29 is the plan tab (SuspendActions 13): a success holds the plan state (Loaded or PlanNone),
 * loading is an empty Loaded, a failure a Loaded whose subscription failed. Kind 24 is the PAYG confirm step (SuspendActions 6):
 * a success holds the line's plan and the new one as PlanLoaded (auto-renew and the renewal date from a PAYG current plan),
 * loading is RenewalFallback, a failure RenewalDefault.
 */
class UiStateCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            27 -> {
                val result = value as AppCheckState<*>
                (target as DashboardViewModel)._state.value = when (result) {
                    is SuccessResult<*> -> result.data as DashboardState
                    is EmptyState -> Loaded()
                    is ErrorResult, is FailureResult -> Loaded(failed(), failed(), failed(), failed())
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            25 -> {
                val result = value as AppCheckState<*>
                (target as app.subscriptionstate.SubscriptionFlowViewModel).uiState.value = when (result) {
                    is SuccessResult<*> -> result.data as app.subscriptionstate.SubscriptionState
                    is EmptyState -> app.subscriptionstate.SubscriptionLoading
                    is ErrorResult, is FailureResult -> app.subscriptionstate.SubscriptionLoaded(result, result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            29 -> {
                val result = value as AppCheckState<*>
                (target as app.payg.actions.SubscriptionViewModel).stateFlow.value = when (result) {
                    is SuccessResult<*> -> result.data as app.payg.actions.PlanState
                    is EmptyState -> app.payg.actions.Loaded()
                    is ErrorResult, is FailureResult -> app.payg.actions.Loaded(subscription = result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            24 -> {
                val result = value as AppCheckState<*>
                val model = target as app.coroutines2.PlanChangeViewModel
                model.uiState.value = when (result) {
                    is SuccessResult<*> -> {
                        val info = result.data as app.billing5.SwitchPlanInfo
                        val current = info.currentPlan as? app.billing5.PayGPlan
                        app.coroutines2.PlanLoaded(info.subscriptionId, info.currentPlan, info.availablePlan,
                            app.coroutines2.AutoRenewOption(current?.willAutoRenew == true), current?.getRenewalDate(), app.injection.SaveState.NotSaving)
                    }
                    is EmptyState -> app.coroutines2.RenewalFallback.INSTANCE
                    is ErrorResult, is FailureResult -> app.coroutines2.RenewalDefault.INSTANCE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw IllegalArgumentException("UiStateCollector kind $kind is not written")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> failed(): AppCheckState<T> = FailureResult() as AppCheckState<T>
}
