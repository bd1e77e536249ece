package app.navigation.destinations

import formatting.DateFormatter
import addon.CancelAddonViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.createSavedStateHandle
import app.navigation.EventBus
import components.HeaderScreen
import components.PrimaryButton

/**
 * The end of a call-abroad add-on cancellation (NordaFenAutoRenewalSwitchOffSuccessStrings' title):
 * the add-on's expiry date from the view model; logged when shown. Done and the back arrow leave
 * the screen ([onBackClick] when given).
 */
@Composable
fun NordaFenCancelAddonSuccessRoute(eventBus: EventBus, onBackClick: (() -> Unit)?) {
    val model = locatorViewModel {
        // SwitchingProvider 18, on this entry's arguments.
        CancelAddonViewModel(createSavedStateHandle(), it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    LaunchedEffect(model) { model.trackScreen("Plan - Call Abroad manage cancel success") }
    val leave = onBackClick ?: { eventBus.pop() }
    HeaderScreen(title = "All done.", onBack = { leave() }) {
        Text(DateFormatter.format(model.expiryDate))
        PrimaryButton(onClick = { leave() }, text = "Done")
    }
}
