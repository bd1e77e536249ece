package numbers

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import app.actions.ActionDispatcher
import app.actions.ScreenState
import app.actions.ScreenViewModel
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.overdue.ActionLambda
import app.subscription.openTabs
import components.HeaderScreen
import components.PrimaryButton

/**
 * add_another_number_screen (`ScreenDestination2` 3) with AddAnotherNumberScreenStrings' texts, on
 * app.actions.ScreenViewModel (SwitchingProvider 2, built when the destination passes none): "Yes, add another" logs
 * the add-a-number confirmation and opens the add-a-number form in this screen's place (ActionLambda's closing case);
 * "No, take me to the app!" marks the screen done (ActionDispatcher 0), and a done screen opens the app's tabs.
 */
@Composable
fun AddNumberRoute(navigator: EventBus, viewModel: ScreenViewModel?) {
    val model = viewModel ?: locatorViewModel { l -> l.scoped { ScreenViewModel(it, l.analyticsBridgeProvider.get() as AnalyticsBridge) } }
    val state by model.screenState.collectAsState()
    LaunchedEffect(state) { if (state == ScreenState.Triggered) openTabs(navigator) }
    HeaderScreen(title = "Want to add another iD Mobile number?") {
        Text("You can now manage multiple plans in the iD Mobile app.")
        PrimaryButton(onClick = { ActionLambda(ADD_NUMBER, model, navigator).invoke() }, text = "Yes, add another")
        TextButton(onClick = { ActionDispatcher(0, model, ScreenViewModel::class.java, "done", "done()V", 0, 0).invoke() }) {
            Text("No, take me to the app!")
        }
    }
}

/** ActionLambda's kinds end at 28: any other runs its add-a-number confirmation. */
private const val ADD_NUMBER = 29
