package app.biometric

import app.flow.BiometricHelper
import app.injection.BaseViewModel
import auth.SessionManager
import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class BiometricSettingsViewModel(
    private val biometricsService: BiometricHelper,
    val authUseCase: SessionManager,
    scope: CoroutineScope,
    analyticsBridge: AnalyticsBridge,
) : BaseViewModel(
    scope = scope,
    analyticsBridge = analyticsBridge
) {
    /**
     * Starts at Initial. ViewModelEventHandler case 0 sets Failed after a failed or unrecoverable
     * prompt.
     */
    val settingsState = MutableStateFlow<SetupType2>(SetupType2.Initial)
}
