package subscription3

import account.api.SubscriptionsRepository
import app.resource.AddSubscriptionUiState

import kotlinx.coroutines.flow.Flow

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
        // Surrounding whitespace is dropped, so " Doe " is sent as "Doe".
        val trimmed = lastName.trim()
        return addSubscriptionRepo.addSubscription(phoneNumber, trimmed, dateOfBirth)
    }

    /** Links the number with the passcode texted to it (the same owner's details, last name trimmed). */
    operator fun invoke(phoneNumber: String, lastName: String, dateOfBirth: Date, otp: String): Flow<AddSubscriptionUiState> =
        addSubscriptionRepo.addSubscription(phoneNumber, lastName.trim(), dateOfBirth, otp)

}
