package app.sim.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.EventBus
import components.PrimaryButton
import components.ScreenHeader

/**
 * The marketing preferences screen of a subscription. Opened while adding a subscription or from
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
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Marketing preferences", onBack = if (inFlow) null else ({ eventBus.pop() }))
        if (inFlow) {
            PrimaryButton(onClick = { eventBus.pop() }, text = "Continue")
        }
    }
}
