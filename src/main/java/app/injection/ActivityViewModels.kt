package app.injection

import analytics.ConsentStatusChecker
import analytics.OneTrustService
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.flow.BiometricHelper
import app.flow5.ConfigDependencies
import app.ui2.OneTrustViewModel
import app.subscription4.NodeTree
import auth.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's view models from the locator: DeepLinkViewModel with the inputs SwitchingProvider
 * case 82 gives it. SwitchingProvider and app.viewmodel.ViewModelFactory are off the list (they wait
 * for the view models of other parts); this is the initializer form of ViewModelFactory's kind 0,
 * from the library. OneTrustBannerActivity's OneTrustViewModel holds the graph's consent service.
 * The libraries' own view models of these activities (the biometric prompt's) are built as the
 * default factory builds them.
 */
fun ServiceLocator.activityViewModels(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    val own = locatorActivityViewModels()
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (modelClass == DeepLinkViewModel::class.java || modelClass == OneTrustViewModel::class.java) own.create(modelClass, extras)
        else ViewModelProvider.NewInstanceFactory().create(modelClass, extras)
}

private fun ServiceLocator.locatorActivityViewModels(): ViewModelProvider.Factory = viewModelFactory {
    initializer {
        DeepLinkViewModel(
            appConfigRepositoryProvider.get() as ConfigDependencies,
            sessionManagerProvider.get() as SessionManager,
            biometricHelperProvider.get() as BiometricHelper,
            errorHandlerProvider.get() as AppTimerService,
            oneTrustService.get() as ConsentStatusChecker,
            themeProviderProvider.get() as RootDetectionService,
            offersRepositoryProvider.get() as NodeTree,
            analyticsBridgeProvider.get() as AnalyticsBridge,
            coroutineScopeProvider.get() as CoroutineScope?,
        )
    }
    initializer { OneTrustViewModel(oneTrustService.get() as OneTrustService) }
}
