package app.biometric

import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import app.flow.BiometricHelper
import app.injection.locatorViewModel
import app.injection.scoped
import auth.SessionManager

/** The start's biometric check's view model, as SwitchingProvider 15 builds it. */
@Composable
internal fun locatorBiometricStatusViewModel(): BiometricStatusViewModel = locatorViewModel { l ->
    l.scoped { BiometricStatusViewModel(l.biometricHelperProvider.get() as BiometricHelper, l.sessionManagerProvider.get() as SessionManager, it) }
}

/** enable_biometrics_screen's view model, as SwitchingProvider 63 builds it. */
@Composable
internal fun locatorBiometricSettingsViewModel(): BiometricSettingsViewModel = locatorViewModel { l ->
    l.scoped {
        BiometricSettingsViewModel(l.biometricHelperProvider.get() as BiometricHelper, l.sessionManagerProvider.get() as SessionManager, it, l.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
}
