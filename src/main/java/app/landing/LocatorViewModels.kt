package app.landing

import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import app.flow.BiometricHelper
import app.injection.locatorViewModel
import app.service.RemoteConfigSource
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope

/** The landing screen's view model as SwitchingProvider 69 builds it (Koin is never started: `koinViewModel` throws). */
@Composable
fun locatorLandingViewModel(): LandingViewModel = locatorViewModel {
    LandingViewModel(
        it.sessionManagerProvider.get() as SessionManager, it.biometricHelperProvider.get() as BiometricHelper,
        it.remoteConfigSourceProvider.get() as RemoteConfigSource, it.coroutineScopeProvider.get() as CoroutineScope?,
        it.analyticsBridgeProvider.get() as AnalyticsBridge,
    )
}
