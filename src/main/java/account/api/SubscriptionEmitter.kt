/*
 * Emits an empty state, runs the subscription selection call through the repository's executor,
 * and emits its outcome with any success payload replaced by Unit.
 */
package account.api

import app.network.EmptyState
import app.network.SuccessResult
import app.network.AppCheckState
import app.settings2.Subscription
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionEmitter(
    private val repository: SubscriptionsRepository,
    private val subscription: Subscription,
    private val subscriptionId: String,
    private val scope: String,
) {
    suspend fun FlowCollector<AppCheckState<*>>.emitSubscription() {
        emit(EmptyState.INSTANCE)
        val result = repository.requestExecutor.executeCall {
          repository.identityApi.selectSubscription(subscriptionId, scope, subscription)
        }
        if (result is SuccessResult) {
            // Only a successful selection clears the repository's cache, so a failed call leaves
            // the loaded list in place.
            repository.clear()
        }
        emit(result.map { SuccessResult(Unit) })
    }
}
