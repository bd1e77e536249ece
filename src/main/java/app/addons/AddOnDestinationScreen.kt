package app.addons

import formatting.DateFormatter
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.createSavedStateHandle
import app.navigation.EventBus
import app.renewal.RenewalViewModel
import components.PrimaryButton
import components.HeaderScreen

/**
 * The success screen after an add-on purchase (NordaFenSuccessStrings' title): a one-off add-on
 * shows until when it lasts when the expiry date is known. Done leaves the screen.
 */
@Composable
internal fun AddOnDestinationScreen(eventBus: EventBus, viewModel: RenewalViewModel? = null) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 27, on this entry's arguments.
        RenewalViewModel(createSavedStateHandle(), it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val expiryDate = model.expiryDate
    HeaderScreen(title = "You're good to go!") {
        if (!model.recurring && expiryDate != null) Text(DateFormatter.format(expiryDate))
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
