/*
 * Runs the repository call behind one payment-screen action and collects its result flow into a
 * PlanStateCollector whose third argument records which call produced it: 0 for a balance payment,
 * 1 for a new-card payment, 2 for turning on auto-renew. The kind and the loaded UI state are
 * fixed when the object is built, so each instance serves exactly one action.
 */
package app.payg

import app.payg.PlanStateCollector as ClickActionWrapper
import app.paymentselection.SelectedState as PayAsYouGoSelectedState

// kind 0 pays for the selected plan, any other kind turns on auto-renew for it.
internal class PlanChangeCollector(
    private val kind: Int,
    private val viewModel: PaygViewModel,
    private val uiState: LoadedPaymentState,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val newPlan = uiState.newPlan
                val subscription = uiState.subscription
                when (uiState.selectedState) {
                    PayAsYouGoSelectedState.Balance -> {
                        // The balance route passes only the subscription and the chosen plan's id.
                        viewModel.switchPayAsYouGoPlanUseCase.resolveRenewalPlan(
                            subscription = subscription,
                            bundleId     = newPlan.planId,
                        ).collect(ClickActionWrapper(viewModel, uiState, 0))
                    }
                    PayAsYouGoSelectedState.CardFlow -> {
                    }
                    PayAsYouGoSelectedState.NewCard -> {
                        // Only this route passes the screen's auto-renew and save-card choices on
                        // to the repository.
                        viewModel.switchPayAsYouGoPlanUseCase.confirmAndPay(
                            subscription = subscription,
                            bundleId     = newPlan.planId,
                            autoRenew    = uiState.autoRenewEnabled,
                            saveCard     = uiState.saveCard,
                        ).collect(ClickActionWrapper(viewModel, uiState, 1))
                    }
                }
            }
            else -> {
                // The plan id here comes from the view model's navigation arguments, not from the
                // loaded state's newPlan.
                viewModel.enableAutoRenewPlanUseCase.enableAutoRenew(
                    subscriptionId = uiState.subscription.id,
                    planId         = viewModel.planId,
                ).collect(ClickActionWrapper(viewModel, uiState, 2))
            }
        }
    }
}
