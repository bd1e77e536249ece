/*
 * Runs a plan purchase as a flow of states, emitting EmptyState before the BuyPlanTask call and
 * then its result mapped through ResponseMapper(28).
 */
package app.payments2

import app.network.AppCheckState
import app.network.EmptyState.INSTANCE as EmptyState
import app.network.FailureResult
import app.network.mappers.ResponseMapper as y_2
import app.settings2.Subscription
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AppCheckState<*>>.checkoutFlow(
    repository: PaymentsHandler,
    subscription: Subscription, merchantKey: String, applePayEnabled: Boolean, googlePayEnabled: Boolean) {
    // Without an account id it returns at once, so collectors see only a FailureResult and never
    // the EmptyState.
    if (subscription.accountId == null) {
        emit(FailureResult())
        return
    }
    emit(EmptyState)
    emit(repository.repository.executeCall(
        BuyPlanTask(repository, subscription, merchantKey, applePayEnabled, googlePayEnabled)
    ).map(y_2(28)))
}
