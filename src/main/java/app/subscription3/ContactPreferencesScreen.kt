package app.subscription3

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
import app.consent8.ConsentViewModel
import app.consent8.Loaded
import app.navigation.EventBus
import components.ScreenHeader

/**
 * The contact preferences of subscription [subscriptionId]: how it may be contacted (text, email,
 * phone, post), as its consent state holds them once loaded.
 */
@Composable
fun ContactPreferencesScreen(viewModel: ConsentViewModel?, eventBus: EventBus, subscriptionId: String) {
    val model = viewModel ?: hiltViewModel<ConsentViewModel>()
    val state by model.consentState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Contact preferences", onBack = { eventBus.pop() })
        val loaded = state as? Loaded
        if (loaded == null) {
            CircularProgressIndicator()
        } else {
            listOf(
                "Text" to loaded.consentStatusForSms,
                "Email" to loaded.consentStatusForEmail,
                "Phone" to loaded.consentStatusForPhone,
                "Post" to loaded.consentStatusForPost,
            ).forEach { (channel, on) -> Text(channel + ": " + if (on == true) "On" else "Off") }
        }
    }
}
