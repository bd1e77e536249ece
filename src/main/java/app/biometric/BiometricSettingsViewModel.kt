/*
 * Holds the biometric settings screen's state, starting at SetupType2.Initial, next to the helper
 * and session manager that its event handling uses.
 */
package app.biometric

import app.flow.BiometricHelper
import app.injection.BaseViewModel
import auth.SessionManager
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class BiometricSettingsViewModel(
    val biometricsService: BiometricHelper,
    val authUseCase: SessionManager,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(
    coroutineScope = scope,
    analytics = analyticsBridge
) {
    /**
     * ViewModelEventHandler case 0 sets this to Failed after a failed prompt.
     */
    val settingsState = MutableStateFlow<SetupType2>(SetupType2.Initial)
}
