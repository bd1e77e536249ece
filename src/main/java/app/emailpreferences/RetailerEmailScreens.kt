package app.emailpreferences

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.elnetra.RetailerEmailNavArgs
import app.navigation.EventBus
import components.PrimaryButton
import components.ScreenHeader
import elnetra.ElneTraViewModel
import app.consent7.Loaded as ConsentLoaded

/** The retailer email screens. */
object RetailerEmailScreens {
    /**
     * Whether the retailer may email about subscription navArgs.subscriptionId (off until loaded);
     * from onboarding it has no back arrow. Done leaves the screen.
     */
    @JvmStatic
    @Composable
    fun showRetailerEmailScreen(viewModel: ElneTraViewModel?, navigator: EventBus, navArgs: RetailerEmailNavArgs) {
        val model = viewModel ?: hiltViewModel<ElneTraViewModel>()
        val email = (model.state.collectAsState().value as? ConsentLoaded)?.consentStatusForEmail == true
        Column(Modifier.padding(16.dp)) {
            ScreenHeader(title = "Retailer emails", onBack = { navigator.pop(); Unit }.takeUnless { navArgs.comingFromOnBoarding })
            Text(if (email) "You get the retailer's emails." else "You don't get the retailer's emails.")
            PrimaryButton(onClick = { navigator.pop() }, text = "Done")
        }
    }
}
