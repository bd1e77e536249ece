package app.elnetra

import actions.ErrorLoadState
import actions.Loaded
import actions.PreferencesAction
import actions.PreferencesViewModel
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.consent5.ContactChannel
import app.navigation.EventBus
import app.navigation.destinations.ElneTraEditRetailerConsentScreenDestination
import components.ErrorContent
import components.HeaderScreen
import components.LoadedOrSpinner
import contact.ContactStatusLine

/**
 * The retailer's communication preferences overview of subscription [subscriptionId]
 * (CurrysPreferencesStrings' texts): the email and SMS consent once loaded; the preferences row
 * opens their edit screen.
 */
@Composable
fun renderScreenWithViewModel(viewModel: PreferencesViewModel?, navigator: EventBus, subscriptionId: String) {
    val model = viewModel ?: locatorPreferencesViewModel()
    val state by model.state.collectAsState()
    LaunchedEffect(model) { PreferencesAction(model, 0)(); PreferencesAction(model, 1)() }
    HeaderScreen(title = "Contoso.", onBack = { navigator.pop() }) {
        if (state === ErrorLoadState.INSTANCE) ErrorContent(onRetry = PreferencesAction(model, 1))
        else LoadedOrSpinner(state as? Loaded) { loaded ->
            ContactStatusLine("Email", loaded.brightmartElneTra.resolveStatus(ContactChannel.Email), MaterialTheme.typography.bodyLarge)
            ContactStatusLine("SMS", loaded.brightmartElneTra.resolveStatus(ContactChannel.Sms), MaterialTheme.typography.bodyLarge)
        }
        Text(
            "Contoso preferences.",
            Modifier.clickable { navigator.navigate(ElneTraEditRetailerConsentScreenDestination.buildRoute(subscriptionId)) },
        )
    }
}

/** The screen entry's [PreferencesViewModel] on its navigation arguments, built as the view-model graph builds it (SwitchingProvider 50). */
@Composable
fun locatorPreferencesViewModel(): PreferencesViewModel = locatorViewModel {
    PreferencesViewModel(createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
}
