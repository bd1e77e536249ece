/*
 * Emits Loading to the collector, then suspends on the repository's API call and emits its mapped
 * result. Exactly two values are emitted, and caseIndex picks the ResponseMapper argument.
 */
package subscription3

import app.subscriptions2.ResponseMapper
import app.resource.AddSubscriptionUiState
import app.network.Loading

import kotlinx.coroutines.flow.FlowCollector

import java.util.Date

class AddSubscriptionFlow(
    val repo: SubscriptionRepository,
    val phoneNumber: String,
    val lastName: String,
    val dateOfBirth: Date,
    val trimmedLastName: String,
    val caseIndex: Int
) {
    suspend fun collectInto(collector: FlowCollector<AddSubscriptionUiState>) {
        collector.emit(Loading)
        collector.emit(
            repo.apiCaller.executeCall(
                SubscriptionApiCall(repo, phoneNumber, lastName, dateOfBirth, trimmedLastName, caseIndex)
            )
                .map(ResponseMapper(if (caseIndex == 0) 27 else 28))
        )
    }
}
