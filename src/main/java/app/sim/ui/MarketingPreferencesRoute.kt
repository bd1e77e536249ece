package app.sim.ui

import androidx.compose.runtime.Composable
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import app.request.SubscriptionDependencies
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import components.PrimaryButton
import components.HeaderScreen

/**
 * The marketing preferences screen of a subscription (MarketingPreferencesStrings' titles). Opened
 * while adding a subscription or from
 * onboarding it offers to go on; otherwise back leaves it.
 */
@Composable
fun MarketingPreferencesScreen(
    viewModel: MarketingPreferencesViewModel?,
    eventBus: EventBus,
    navArgs: MarketingPreferencesScreenNavArgs,
) {
    viewModel ?: locatorViewModel {
        // SwitchingProvider 88, on this entry's arguments.
        MarketingPreferencesViewModel(createSavedStateHandle(), it.marketingRepositoryProvider.get() as SubscriptionDependencies, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    val inFlow = navArgs.addingSubscription || navArgs.comingFromOnBoarding
    HeaderScreen(
        title = if (inFlow) "Your privacy is important to us." else "Update communication preferences.",
        onBack = if (inFlow) null else ({ eventBus.pop() }),
    ) {
        if (inFlow) {
            PrimaryButton(onClick = { eventBus.pop() }, text = "Continue")
        }
    }
}
