package app.sim.ui

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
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
    viewModel ?: hiltViewModel<MarketingPreferencesViewModel>()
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
