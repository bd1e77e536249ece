package commprefs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import app.consent5.PreferenceSubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import app.injection.SaveState
import elnetra.ElneTraViewModel
import components.HeaderScreen

/**
 * The communication preferences decision of subscription [subscriptionId] (ElneTraStrings' titles),
 * shown during onboarding or from the account; a spinner while its choice is being saved.
 */
@Composable
fun ElneTraOnboardingDecisionHost(
    viewModel: ElneTraViewModel?,
    modifier: Modifier,
    subscriptionId: String,
    comingFromOnBoarding: Boolean,
) {
    val model = viewModel ?: locatorElneTraViewModel()
    val state by model.state.collectAsState()
    HeaderScreen(title = if (comingFromOnBoarding) "Your privacy." else "Acme preferences.", modifier) {
        if (model.saveState?.saveState == SaveState.SaveInProgress) CircularProgressIndicator()
    }
}

/** The screen entry's [ElneTraViewModel] on its navigation arguments, built as the view-model graph builds it (SwitchingProvider 39). */
@Composable
fun locatorElneTraViewModel(): ElneTraViewModel = locatorViewModel {
    ElneTraViewModel(
        createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository,
        it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
    )
}
