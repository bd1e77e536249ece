package app.subscription3

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.consent5.PreferenceSubscriptionRepository
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.consent8.ConsentViewModel
import app.consent8.Loaded
import app.navigation.EventBus
import components.HeaderScreen
import components.LoadedOrSpinner
import actions.PreferenceAction
import app.injection.SaveState
import components.PrimaryButton
import components.SaveErrorDialog
import components.SwitchRow

/**
 * The contact preferences of subscription [subscriptionId] (ElneTraStrings' texts): how it may be contacted (SMS, email,
 * phone, direct mail) as switches over its consent state once loaded, and a save; the failure's dialog closes with Ok,
 * a saved choice opens the success screen as the brand's preferences screen does (PreferenceAction 4).
 */
@Composable
fun ContactPreferencesScreen(viewModel: ConsentViewModel?, eventBus: EventBus, subscriptionId: String) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 41, on this entry's arguments.
        ConsentViewModel(createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val state by model.consentState.collectAsState()
    LaunchedEffect(model) { model.load() }
    val saveState = (state as? Loaded)?.saveState
    LaunchedEffect(saveState) { if (saveState == SaveState.SaveSuccess) PreferenceAction(eventBus, subscriptionId, 4).invoke() }
    HeaderScreen(title = "Acme preferences.", Modifier.verticalScroll(rememberScrollState()), onBack = { eventBus.pop() }) {
        LoadedOrSpinner(state as? Loaded) { loaded ->
            SwitchRow("SMS", loaded.consentStatusForSms == true, true, model::setSms)
            SwitchRow("Email", loaded.consentStatusForEmail == true, true, model::setEmail)
            SwitchRow("Phone", loaded.consentStatusForPhone == true, true, model::setPhone)
            SwitchRow("Direct mail", loaded.consentStatusForPost == true, true, model::setPost)
            PrimaryButton(onClick = { model.save("settings") }, text = "Save", enabled = loaded.saveState != SaveState.SaveInProgress)
            SaveErrorDialog(loaded.saveState == SaveState.SaveFailure, model::dismissError)
        }
    }
}
