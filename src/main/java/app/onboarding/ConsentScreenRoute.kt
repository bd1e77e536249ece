package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.flow3.ConsentExperimentScreen
import app.navigation.EventBus
import components.PrimaryButton
import components.ScreenHeader
import app.consent7.Loaded as ConsentLoaded

/**
 * The communication consent step: the partner's channels the experiment screen offers (none, email,
 * or email and SMS) with their current consent once loaded; during onboarding there is no back
 * arrow, and Continue leaves the step.
 */
@Composable
fun ConsentScreenRoute(viewModel: CommunicationConsentViewModel?, navigator: EventBus, navArgs: ConsentScreenNavArgs) {
    val model = viewModel ?: hiltViewModel<CommunicationConsentViewModel>()
    val state by model.state.collectAsState()
    val loaded = state as? ConsentLoaded
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(
            title = "Communication preferences",
            onBack = if (navArgs.comingFromOnBoarding) null else ({ navigator.pop() }),
        )
        if (navArgs.communicationPrefsEnabled) {
            if (navArgs.consentExperimentScreen != ConsentExperimentScreen.None) {
                Text("Email: " + if (loaded?.consentStatusForEmail == true) "On" else "Off")
            }
            if (navArgs.consentExperimentScreen == ConsentExperimentScreen.EmailAndSms) {
                Text("Text: " + if (loaded?.consentStatusForSms == true) "On" else "Off")
            }
        }
        PrimaryButton(onClick = { navigator.pop() }, text = "Continue")
    }
}
