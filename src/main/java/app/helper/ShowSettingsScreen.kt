package app.helper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import actions.Loaded
import actions.PreferencesViewModel
import app.consent5.ContactChannel
import app.navigation.EventBus
import app.navigation.destinations.ElneTraEditConsentScreenDestination
import components.ScreenHeader

/**
 * The communication preferences overview of subscription [subscriptionId]: the consent of each
 * contact channel once the preferences are loaded, and a row that opens the consent editor.
 */
@Composable
fun ShowSettingsScreen(viewModel: PreferencesViewModel?, navigator: EventBus, subscriptionId: String) {
    val model = viewModel ?: hiltViewModel<PreferencesViewModel>()
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Communication preferences", onBack = { navigator.pop() })
        val loaded = state as? Loaded
        if (loaded == null) {
            CircularProgressIndicator()
        } else {
            listOf(ContactChannel.Sms, ContactChannel.Email, ContactChannel.Phone, ContactChannel.Post).forEach {
                Text(it.name + ": " + loaded.brightmartElneTra.resolveStatus(it).name)
            }
            Text(
                "Change your preferences",
                Modifier.clickable { navigator.navigate(ElneTraEditConsentScreenDestination.buildRoute(subscriptionId)) },
            )
        }
    }
}
