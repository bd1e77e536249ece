package commprefs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.strings.ElneTraStrings
import app.strings.FlowCopyFunction
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.injection.locatorViewModel
import app.consent5.PreferenceSubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import app.injection.SaveState
import elnetra.ElneTraViewModel
import components.HeaderScreen
import components.PrimaryButton
import components.SaveErrorDialog
import components.SwitchRow
import actions.PreferenceAction
import app.consent7.Loaded
import app.elnetra.OnboardingStep
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination2

/**
 * The communication preferences decision of subscription [subscriptionId] (ElneTraStrings' titles and texts),
 * shown during onboarding or from the account: the line's SMS and email opt-ins as switches and a save; a spinner
 * while the choice is being saved, the failure's dialog (its Ok resets the save, OnboardingStep 1). Once saved, a
 * number added in a new user's registration flow ([comingFromOnBoarding]) goes on to that flow's steps in
 * OnboardingFlowStrings' order: this screen gives way to enable_biometrics_screen, which goes on to the notification
 * permission; a number added from the account or home opens the success screen as the brand's preferences screen
 * opens it (PreferenceAction 4).
 */
@Composable
fun ElneTraOnboardingDecisionHost(
    viewModel: ElneTraViewModel?,
    modifier: Modifier,
    subscriptionId: String,
    comingFromOnBoarding: Boolean,
    eventBus: EventBus? = null,
) {
    val model = viewModel ?: locatorElneTraViewModel()
    val state by model.state.collectAsState()
    LaunchedEffect(model) {
        OnboardingStep(model, 0).invoke()
        model.load()
    }
    val loaded = state as? Loaded
    LaunchedEffect(loaded?.saveState) {
        if (loaded?.saveState == SaveState.SaveSuccess && eventBus != null) {
            if (comingFromOnBoarding) {
                eventBus.pop()
                eventBus.navigate(ScreenDestination2.EnableBiometricsScreenDestination)
            } else {
                PreferenceAction(eventBus, subscriptionId, 4).invoke()
            }
        }
    }
    HeaderScreen(title = if (comingFromOnBoarding) "Your privacy." else "Acme preferences.", modifier) {
        if (loaded != null) {
            val strings = remember { ElneTraStrings(FlowCopyFunction(15), FlowCopyFunction(16)) }
            Text(strings.explanationTextTop)
            SwitchRow(strings.sms, loaded.consentStatusForSms == true, true, model::updateSms)
            SwitchRow(strings.email, loaded.consentStatusForEmail == true, true, model::updateEmail)
            PrimaryButton(onClick = model::save, text = "Save", enabled = loaded.saveState != SaveState.SaveInProgress)
            SaveErrorDialog(loaded.saveState == SaveState.SaveFailure) { OnboardingStep(model, 1).invoke() }
        }
        if (model.saveState?.saveState == SaveState.SaveInProgress) CircularProgressIndicator()
    }
}

/** The screen entry's [ElneTraViewModel] on its navigation arguments, built as the view-model graph builds it (SwitchingProvider 39). */
@Composable
fun locatorElneTraViewModel(): ElneTraViewModel = locatorViewModel {
    ElneTraViewModel(
        createSavedStateHandle(), it.preferenceSubscriptionRepositoryProvider.get() as PreferenceSubscriptionRepository,
        it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
    )
}
