/*
 * Immutable snapshot of the landing screen; the view model swaps in whole copies, such as one with
 * loginState reset to NotSaving on dismissal.
 */
package app.landing

import auth.AuthState
import app.injection.SaveState
import app.service.ServiceMessage

data class LandingState(
    val supportsBiometrics: Boolean,
    val authState: AuthState,
    val messages: List<ServiceMessage>,
    val biometricsComplete: Boolean = false,
    val loginState: SaveState = SaveState.NotSaving
)
