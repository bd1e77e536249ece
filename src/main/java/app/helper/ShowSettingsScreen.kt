package app.helper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.consent8.ConsentViewModel
import app.navigation.EventBus
import app.navigation.destinations.ElneTraEditConsentScreenDestination
import app.navigation.destinations.ElneTraEditRetailerConsentScreenDestination
import components.ScreenHeader

/**
 * The communication preferences overview of subscription [subscriptionId]: one row opens the
 * contact preferences of the carrier, the other those of the retailer.
 */
@Composable
fun ShowSettingsScreen(viewModel: ConsentViewModel?, navigator: EventBus, subscriptionId: String) {
    val model = viewModel ?: hiltViewModel<ConsentViewModel>()
    LaunchedEffect(model) { model.logScreenOnly("Communication preferences") }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Communication preferences", onBack = { navigator.pop() })
        Text(
            "Contact preferences",
            Modifier.clickable { navigator.navigate(ElneTraEditConsentScreenDestination.buildRoute(subscriptionId)) },
        )
        Text(
            "Retailer marketing preferences",
            Modifier.clickable { navigator.navigate(ElneTraEditRetailerConsentScreenDestination.buildRoute(subscriptionId)) },
        )
    }
}
