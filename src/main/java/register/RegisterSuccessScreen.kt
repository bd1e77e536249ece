package register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import analytics.bridge.AnalyticsBridge
import app.actions.ScreenViewModel
import app.injection.locatorViewModel
import app.injection.scoped
import app.navigation.EventBus
import app.overdue.ActionLambda
import components.HeaderScreen
import components.PrimaryButton

/**
 * The registration success screen (register_success_screen) with RegisterSuccessStrings' fixed texts, on
 * app.actions.ScreenViewModel (SwitchingProvider 2, built when the destination passes none): "Add a Brightwave number"
 * logs the add-a-number confirmation and opens the add-a-number form from onboarding in this screen's place
 * (ActionLambda's closing case).
 */
@Composable
fun RegisterSuccessScreen(navigator: EventBus, viewModel: ScreenViewModel?) {
    val model = viewModel ?: locatorViewModel { l -> l.scoped { ScreenViewModel(it, l.analyticsBridgeProvider.get() as AnalyticsBridge) } }
    HeaderScreen(title = "Success!", onBack = { navigator.pop() }) {
        Text("You're all set, all we need now is your Brightwave number.")
        PrimaryButton(onClick = { ActionLambda(ADD_NUMBER, model, navigator).invoke() }, text = "Add a Brightwave number")
    }
}

/** ActionLambda's kinds end at 28: any other runs its add-a-number confirmation. */
private const val ADD_NUMBER = 29
