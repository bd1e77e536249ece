package commprefs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.injection.SaveState
import components.ScreenHeader
import elnetra.ElneTraViewModel

/**
 * The communication preferences decision of subscription [subscriptionId], shown during onboarding
 * or from the account; a spinner while its choice is being saved.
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
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Communication preferences")
        if (model.saveState?.saveState == SaveState.SaveInProgress) CircularProgressIndicator()
    }
}
