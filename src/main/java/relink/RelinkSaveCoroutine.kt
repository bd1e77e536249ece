package relink

import app.injection.SaveState
import kotlinx.coroutines.flow.update

/**
 * Each emission sets relinkState from what it carries (in progress, saved or failed). This suspends
 * until the flow completes.
 */
suspend fun RelinkViewModel.saveRelinkSubscription() = addSubscriptionUseCase(
        phoneNumber = phoneNumber,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        otp = otp
    ).collect { r -> state.update { it.copy(relinkState = SaveState.toSaveStatus(r)) } }
