/*
 * Runs one of two suspending flow collections for PaymentViewModel, chosen by kind, and hands each
 * emission to a PaymentEventCollector built with the same kind number. Each invoke suspends until
 * its flow ends, so callers launch it in a coroutine, as PaymentStepAction does for kind 1.
 */
package app.overdue

import app.flows.flatMapLatestResult
import app.flows.mapResult
import account.api.Subscriptions
import app.overdue.PaymentEventCollector as ClickActionWrapper
import app.payments2.SubscriptionFlow

class CollectStateCoroutine(
    private val kind: Int,
    private val viewModel: PaymentViewModel,
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val paymentsUseCase = viewModel.paymentsUseCase
                // The amount is read once, when invoke starts; later changes to the state do not
                // reach this SubscriptionFlow.
                val paymentAmount = viewModel.stateFlow.value.paymentAmount
                val flow = paymentsUseCase.subscriptionRepo.currentSubscriptionFlow().flatMapLatestResult(
                    SubscriptionFlow(paymentsUseCase, paymentAmount, 0)::invoke
                )
                val it = ClickActionWrapper(viewModel, 0)
                flow.collect(it)
            }
            else -> {
                // Only the current subscription of each Subscriptions result is passed on to the
                // collector.
                val subscriptions = viewModel.subscriptionsUseCase.getSubscriptions().mapResult { it: Subscriptions -> it.currentSubscription }
                val it = ClickActionWrapper(viewModel, 1)
                subscriptions.collect(it)
            }
        }
    }
}
