package app.executors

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
import app.navigation.EventBus
import components.PrimaryButton
import components.ScreenHeader
import elnetra.ElneTraCurrysConsentScreenNavArgs
import elnetra.ElneTraViewModel
import app.consent7.Loaded as ConsentLoaded

/** Screen composables that the navigation destinations show. */
object ViewUtils {
    /**
     * The retailer consent step of subscription navArgs.subscriptionId: its email and SMS consent once
     * loaded; during onboarding there is no back arrow, and Continue leaves the step.
     */
    @JvmStatic
    @Composable
    fun showNavArgsScreen(viewModel: ElneTraViewModel?, navigator: EventBus, navArgs: ElneTraCurrysConsentScreenNavArgs) {
        val model = viewModel ?: hiltViewModel<ElneTraViewModel>()
        val loaded by model.state.collectAsState()
        val consent = loaded as? ConsentLoaded
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            ScreenHeader(
                title = "Retailer marketing preferences",
                onBack = if (navArgs.comingFromOnBoarding) null else ({ navigator.pop() }),
            )
            listOf("Email" to consent?.consentStatusForEmail, "Text" to consent?.consentStatusForSms).forEach { (channel, on) ->
                Text(channel + ": " + if (on == true) "On" else "Off")
            }
            PrimaryButton(onClick = { navigator.pop() }, text = "Continue")
        }
    }
}
