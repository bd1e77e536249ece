package app.sim.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.request.SubscriptionDependencies
import app.injection.SaveState
import app.injection.locatorViewModel
import app.payments.effects.PaymentScreenAction
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.ui5.showErrorWithRetry
import components.PrimaryButton
import components.HeaderScreen
import components.SaveErrorDialog
import components.SwitchRow

/**
 * The marketing preferences screen of a subscription (MarketingPreferencesStrings' titles and channel names, as
 * ScreenLambda 15 draws it): loaded on entry, the line's SMS and email opt-ins as switches (updateSms, updateEmail)
 * and Save; a refused save shows its dialog (dismissWarning); opt-ins that can't be read show the error with a retry. Once saved it leaves (PaymentScreenAction 5: back, and
 * on to the number's status check while a number is being added). Opened while adding a subscription or from
 * onboarding it has no back arrow.
 */
@Composable
fun MarketingPreferencesScreen(
    viewModel: MarketingPreferencesViewModel?,
    eventBus: EventBus,
    navArgs: MarketingPreferencesScreenNavArgs,
) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 88, on this entry's arguments.
        MarketingPreferencesViewModel(createSavedStateHandle(), it.marketingRepositoryProvider.get() as SubscriptionDependencies, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    LaunchedEffect(model) { model.load() }
    val holder = model.state.collectAsState()
    val state = holder.value
    LaunchedEffect(state.savingState) { if (state.savingState == SaveState.SaveSuccess) PaymentScreenAction(eventBus, holder, 5).invoke() }
    val inFlow = navArgs.addingSubscription || navArgs.comingFromOnBoarding
    HeaderScreen(
        title = if (inFlow) "Your privacy is important to us." else "Update communication preferences.",
        onBack = if (inFlow) null else ({ eventBus.pop() }),
    ) {
        if (state is LoadedState) {
            SwitchRow("SMS", state.preferences.sms, true, model::updateSms)
            SwitchRow("Email", state.preferences.email, true, model::updateEmail)
            PrimaryButton(onClick = model::save, text = "Save", loading = state.savingState == SaveState.SaveInProgress)
            SaveErrorDialog(state.savingState == SaveState.SaveFailure, model::dismissWarning)
        } else if (state is ErrorState) {
            showErrorWithRetry(onRetry = model::load)
        } else {
            CircularProgressIndicator()
        }
    }
}
