package app.plans

import analytics.bridge.AnalyticsBridge
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.biometric.ViewModelEventHandler
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.plans.usage.PayGRepositories
import app.strings.PlanScreenText
import components.ErrorContent
import components.HeaderScreen
import theme.LocalStrings
import usage.LoadFailed
import usage.Loaded
import usage.PayGUsageViewModel
import usage.UsageFilter
import usage.retry
import usage.showUsage

/**
 * your_usage_screen (`MultiScreenDestination` 9): `UiScreens.UsageScreen` on [PayGUsageViewModel], built from the
 * locator's usage repositories (ProviderFactory 131; no SwitchingProvider case builds it). YourUsageStrings' title,
 * the Data, Minutes and Texts tabs (`ComposableDispatcher` 12: the shown filter's tab is marked), the usage of the
 * shown filter by day (`CollapsibleSection`: a day's heading opens or closes its items, `ViewModelEventHandler` 5),
 * and the customer-services note. It starts on Data; a failed load offers a retry.
 */
@Composable
fun UsageRoute(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as PayGUsageViewModel? ?: locatorViewModel { l ->
        l.scoped { PayGUsageViewModel(l.providerForId131.get() as PayGRepositories, it, l.analyticsBridgeProvider.get() as AnalyticsBridge) }
    }
    LaunchedEffect(model) { model.showUsage(UsageFilter.Data) }
    val state by model.state.collectAsState()
    val strings = PlanScreenText.content.yourUsageScreen
    val appStrings = LocalStrings.current
    HeaderScreen(title = "Your usage.", onBack = { navigator.pop() }, modifier = Modifier.verticalScroll(rememberScrollState())) {
        Row {
            for ((filter, label) in listOf(UsageFilter.Data to "Data", UsageFilter.Minutes to "Minutes", UsageFilter.Texts to "Texts")) {
                val shown = state.filter() == filter
                Text(label, Modifier.weight(1f).clickable { model.showUsage(filter) },
                    fontWeight = if (shown) FontWeight.Bold else null, textDecoration = if (shown) TextDecoration.Underline else null)
            }
        }
        when (val current = state) {
            is Loaded -> {
                for (group in current.displayData) {
                    Text(group.date, Modifier.fillMaxWidth().clickable { ViewModelEventHandler(5, model).invoke(group) }, fontWeight = FontWeight.Bold)
                    if (group.expanded) for (item in group.items) {
                        Row(Modifier.fillMaxWidth()) {
                            Text(item.toUsageItem(appStrings), Modifier.weight(1f))
                            item.title?.let { Text(it) }
                        }
                    }
                }
            }
            LoadFailed -> ErrorContent(onRetry = { model.retry() })
            else -> CircularProgressIndicator()
        }
        Text(strings.customerServicesInfo)
    }
}
