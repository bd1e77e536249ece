package app.helper

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.consent8.ConsentViewModel
import app.navigation.EventBus
import app.navigation.destinations.ElneTraEditConsentScreenDestination
import app.navigation.destinations.ElneTraEditRetailerConsentScreenDestination
import components.HeaderScreen

/**
 * The communication preferences overview of subscription [subscriptionId] (EditSubscriptionStrings'
 * texts): one row opens the contact preferences of the carrier, the other those of the retailer.
 */
@Composable
fun ShowSettingsScreen(viewModel: ConsentViewModel?, navigator: EventBus, subscriptionId: String) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 41, on this entry's arguments.
        ConsentViewModel(createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    HeaderScreen(title = "Communication preferences.", onBack = { navigator.pop() }) {
        Text(
            "Acme Telecom",
            Modifier.clickable { navigator.navigate(ElneTraEditConsentScreenDestination.buildRoute(subscriptionId)) },
        )
        Text(
            "Brightway Stores",
            Modifier.clickable { navigator.navigate(ElneTraEditRetailerConsentScreenDestination.buildRoute(subscriptionId)) },
        )
    }
}
