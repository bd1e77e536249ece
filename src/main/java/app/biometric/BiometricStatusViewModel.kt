/*
 * Exposes biometric status as one flow that joins the helper's availability with a local loading
 * flag. It passes no analytics.
 */
package app.biometric

import app.injection.BaseViewModel
import app.flow.BiometricHelper
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class BiometricStatusViewModel(
    val biometricsService: BiometricHelper,
    val authUseCase: SessionManager,
    scope: CoroutineScope,
) : BaseViewModel(
    coroutineScope = scope,
    analytics = null
) {
    val isLoading = MutableStateFlow(false)
    /**
     * Emits again whenever availability or isLoading changes, once both have a value.
     * StatusCombiner builds each value.
     */
    val state =
        biometricsService.availability.combine(
            isLoading,
            StatusCombiner()
        )
}
