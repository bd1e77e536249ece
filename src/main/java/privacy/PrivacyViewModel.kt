package privacy

import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import app.injection.scoped
import app.valnofen.ValnoFenViewModel

/**
 * The view model of the privacy preferences screen (`CmpHelper.PrivacyPreferencesScreen`, legitimate_interest_screen):
 * the project holds it as app.valnofen.ValnoFenViewModel (the screen's navigation arguments, SMS and email choices, their
 * save and its onboarding events).
 */
typealias PrivacyViewModel = ValnoFenViewModel

/** The screen's dismissal of a failed save: the view model's dismissWarning. */
fun PrivacyViewModel.dismissError() = dismissWarning()

/**
 * The screen entry's view model on its navigation arguments, built from the service locator as the view-model graph
 * builds its preference view models on the saved state and the preference repository (SwitchingProvider 40/44).
 */
@Composable
fun locatorPrivacyViewModel(): PrivacyViewModel = locatorViewModel { l ->
    val handle = createSavedStateHandle()
    l.scoped { PrivacyViewModel(handle, l.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
}
