package app.mysubscriptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.injection.locatorViewModel
import app.account.viewmodel.NavigationHandler
import app.navigation.EventBus
import app.settings2.EnabledState
import app.settings2.LoadedSubscriptions
import app.settings2.SubscriptionsAction
import app.settings2.SubscriptionsViewModel
import app.ui5.LoadingIndicator
import components.ErrorContent
import components.HeaderScreen
import credit.NavigationAction
import kotlinx.coroutines.CoroutineScope
import review.ReviewRequester

/**
 * subscriptions_screen (`MultiScreenDestination` 4): the user's lines, as `app.settings2.SubscriptionsViewModel`
 * loads them on entry (`SubscriptionsAction` Screen and ReloadData), with ViewSubscriptionStrings' texts. Its body
 * is in no first-commit file: each line shows its number, the current one marked selected; a tap on another line selects it (`SubscriptionsController.selectSubscription`,
 * once, as `SubscriptionsGuard`'s SelectSubscription forwards only while nothing is selected) and goes back to the tab
 * host (`NavigationAction` 26); each line's "edit" opens its details (`NavigationHandler` 16); "Add new plan" opens the add-a-number form (`NavigationAction` 24). A list that
 * can't be read shows the error with Try again (ReloadData).
 */
@Composable
fun SubscriptionsRoute(viewModel: Any?, navigator: EventBus) {
    val model = viewModel as SubscriptionsViewModel? ?: locatorViewModel {
        // SwitchingProvider 114.
        SubscriptionsViewModel(
            it.subscriptionsControllerProvider.get() as SubscriptionsController, it.reviewRequesterProvider.get() as ReviewRequester,
            it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
    LaunchedEffect(model) {
        SubscriptionsAction(model, SubscriptionsAction.Identifier.Screen)()
        SubscriptionsAction(model, SubscriptionsAction.Identifier.ReloadData)()
    }
    val state by model.state.collectAsState()
    HeaderScreen(title = "Plans.", onBack = { navigator.pop() }, modifier = Modifier.verticalScroll(rememberScrollState())) {
        Text("Select an active plan or edit the details of one.")
        when (val loaded = state) {
            is LoadedSubscriptions -> {
                loaded.subscriptions.forEach { line ->
                    val current = line.id == loaded.current?.id
                    Text(if (current) "${line.mobileNumber} selected" else line.mobileNumber, Modifier.clickable(enabled = !current && !loaded.subscriptionSelected) {
                        model.subscriptionsUseCase.selectSubscription(line.id)
                        model._state.value = loaded.copy(subscriptionSelected = true)
                        NavigationAction(navigator, 26)()
                    })
                    // ViewSubscriptionStrings' edit: the line's details (NavigationHandler 16, edit_subscription_screen).
                    Text("edit", Modifier.clickable { NavigationHandler(navigator, 16).invoke(line) })
                }
                Text("Add new plan", Modifier.clickable { NavigationAction(navigator, 24)() })
            }
            is EnabledState -> ErrorContent { SubscriptionsAction(model, SubscriptionsAction.Identifier.ReloadData)() }
            else -> LoadingIndicator()
        }
    }
}
