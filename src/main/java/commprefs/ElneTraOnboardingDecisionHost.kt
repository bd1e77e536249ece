package commprefs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.injection.SaveState
import elnetra.ElneTraViewModel
import components.HeaderScreen

/**
 * The communication preferences decision of subscription [subscriptionId] (ElneTraStrings' titles),
 * shown during onboarding or from the account; a spinner while its choice is being saved.
 */
@Composable
fun ElneTraOnboardingDecisionHost(
    viewModel: ElneTraViewModel?,
    modifier: Modifier,
    subscriptionId: String,
    comingFromOnBoarding: Boolean,
) {
    val model = viewModel ?: hiltViewModel<ElneTraViewModel>()
    val state by model.state.collectAsState()
    HeaderScreen(title = if (comingFromOnBoarding) "Your privacy." else "Acme preferences.", modifier) {
        if (model.saveState?.saveState == SaveState.SaveInProgress) CircularProgressIndicator()
    }
}
