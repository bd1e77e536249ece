/*
 * Starts add and relink requests with a trimmed last name. Each request clears the subscriptions
 * repository when a SuccessResult passes through.
 */
package subscription3

import account.api.SubscriptionsRepository
import app.resource.AddSubscriptionUiState
import app.network.SuccessResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import java.util.Date

class AddSubscriptionUseCase(
    val addSubscriptionRepo: SubscriptionRepository,
    val subscriptionsRepo: SubscriptionsRepository
) {
    fun addSubscription(
        phoneNumber: String,
        lastName: String,
        dateOfBirth: Date
    ): Flow<AddSubscriptionUiState> {
        val trimmed = lastName.trim()
        // onEach runs clear only while the returned flow is collected, before the collector
        // receives that success.
        return addSubscriptionRepo.addSubscription(phoneNumber, trimmed, dateOfBirth).onEach { if (it is SuccessResult<*>) subscriptionsRepo.clear() }
    }

    /** Relinks a number linked to another account (the relink screen's save), with the passcode texted to it. */
    operator fun invoke(phoneNumber: String, lastName: String, dateOfBirth: Date, otp: String): Flow<AddSubscriptionUiState> =
        addSubscriptionRepo.relinkSubscription(phoneNumber, lastName.trim(), dateOfBirth, otp).onEach { if (it is SuccessResult<*>) subscriptionsRepo.clear() }
}
