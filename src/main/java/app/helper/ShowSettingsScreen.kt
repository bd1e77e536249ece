package app.helper

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
