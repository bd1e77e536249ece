package relink

import app.injection.SaveState
import kotlinx.coroutines.flow.update

/**
 * Every emission marks relinkState Saved, whatever it carries. This suspends until the flow
 * completes.
 */
suspend fun RelinkViewModel.saveRelinkSubscription() = addSubscriptionUseCase(
        phoneNumber = phoneNumber,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        otp = otp
    ).collect { state.update { it.copy(relinkState = SaveState.SaveSuccess) } }
