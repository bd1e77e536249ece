package register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.destinations.AddSubscriptionScreenDestination
import app.navigation.EventBus
import components.HeaderScreen
import components.PrimaryButton

/**
 * The registration success screen (register_success_screen) with RegisterSuccessStrings' fixed texts: "Add a
 * Brightwave number" opens the add-a-number form for the account's first number, from onboarding (its
 * comingFromOnBoarding and firstTimeInFlow flags set). The preload opens it as the only screen for a customer with no
 * line, so it has no back arrow. The destination passes no view model ([viewModel] is null).
 */
@Composable
fun RegisterSuccessScreen(navigator: EventBus, viewModel: ViewModel?) {
    HeaderScreen(title = "Success!") {
        Text("You're all set, all we need now is your Brightwave number.")
        PrimaryButton(onClick = { navigator.navigate(AddSubscriptionScreenDestination.route(true, true)) }, text = "Add a Brightwave number")
    }
}
