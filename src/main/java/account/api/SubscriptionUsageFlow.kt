/*
 * Emits an empty state, then the outcome of the subscription usage call, run through the
 * repository's executor and mapped with a response mapper.
 */
package account.api

import app.network.AppCheckState
import app.network.EmptyState
import app.payments.effects.Usage as SubscriptionUsage
import app.subscriptions2.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionUsageFlow(
    private val repository: SubscriptionsRepository,
    private val subscriptionId: String,
    private val usage: SubscriptionUsage
) {
    suspend fun FlowCollector<AppCheckState<*>>.emitUsage() {
        // Emitted before the call, so collectors get a state while it runs.
        emit(EmptyState.INSTANCE)
        val response = repository.requestExecutor.executeCall {
          repository.identityApi.subscriptionUsage(subscriptionId, usage)
        }.map(ResponseMapper(12))
        emit(response)
    }
}
