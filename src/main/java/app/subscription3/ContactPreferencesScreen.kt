package app.subscription3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.consent8.ConsentViewModel
import app.consent8.Loaded
import app.navigation.EventBus
import components.HeaderScreen
import components.LoadedOrSpinner
import contact.ContactStatusLine

/**
 * The contact preferences of subscription [subscriptionId] (ElneTraStrings' texts): how it may be contacted (SMS, email,
 * phone, direct mail), as its consent state holds them once loaded.
 */
@Composable
fun ContactPreferencesScreen(viewModel: ConsentViewModel?, eventBus: EventBus, subscriptionId: String) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 41, on this entry's arguments.
        ConsentViewModel(createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val state by model.consentState.collectAsState()
    LaunchedEffect(model) { model.load() }
    HeaderScreen(title = "Acme preferences.", onBack = { eventBus.pop() }) {
        LoadedOrSpinner(state as? Loaded) { loaded ->
            ContactStatusLine("SMS", loaded.consentStatusForSms)
            ContactStatusLine("Email", loaded.consentStatusForEmail)
            ContactStatusLine("Phone", loaded.consentStatusForPhone)
            ContactStatusLine("Direct mail", loaded.consentStatusForPost)
        }
    }
}
