package register

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen

/**
 * The registration success screen (register_success_screen) with RegisterSuccessStrings' fixed
 * texts. Where "Add a Brightwave number" leads is shown in no first-commit file, so the label is
 * shown without an action; the destination passes no view model ([viewModel] is null: none is known).
 */
@Composable
fun RegisterSuccessScreen(navigator: EventBus, viewModel: ViewModel?) {
    HeaderScreen(title = "Success!", onBack = { navigator.pop() }) {
        Text("You're all set, all we need now is your Brightwave number.")
        Text("Add a Brightwave number")
    }
}
