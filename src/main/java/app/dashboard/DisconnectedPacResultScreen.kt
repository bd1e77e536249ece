package app.dashboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.EventBus
import components.PrimaryButton
import components.HeaderScreen

/**
 * The result of a disconnected plan's PAC request (the texts of RequestPacResultStrings): when it
 * succeeded, when the PAC comes and how long it lasts; otherwise why none could be made. Done
 * leaves the screen.
 */
@Composable
fun ViewModelScreen(isSuccess: Boolean, eventBus: EventBus, modifier: Modifier? = null) {
    HeaderScreen(title = "We're sad to see you go.", modifier ?: Modifier, onBack = { eventBus.pop() }) {
        if (isSuccess) {
            Text("You will receive your PAC by email within 30 minutes.")
            Text("The code lasts 30 days, please give it to your new network before it expires.")
        } else {
            Text("Unfortunately a PAC could not be generated as its been over 60 days since your account was disconnected.")
        }
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
