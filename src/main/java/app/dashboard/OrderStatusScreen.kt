package app.dashboard

import addons.AddonContentBuilder
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.navigation.EventBus
import components.PrimaryButton
import components.HeaderScreen

/**
 * The replacement eSIM's order status (the texts of RequestESimSuccessStrings, whose subtitles are
 * AddonContentBuilder 11 and 12): a new request, or one already on its way when [isEsimPending], the
 * email it goes to, then where its instructions went and what not to forget. Done leaves the screen.
 */
@Composable
fun OrderStatusScreen(email: String, isEsimPending: Boolean, modifier: Modifier?, eventBus: EventBus) {
    HeaderScreen(title = if (isEsimPending) "Your eSIM is already on its way!" else "All set! What happens next?", modifier ?: Modifier, spacing = 12.dp) {
        Text(AddonContentBuilder(if (isEsimPending) 12 else 11)(email) as AnnotatedString)
        Text("Follow the instructions in the email to download your eSIM.")
        Text("Don’t forget:")
        Text("Your eSIM QR code can only be used once.")
        Text("Only download your eSIM onto the phone you'll be using.")
        Text("Your eSIM may take a few minutes to download. Please, do not exit the set-up screen until it's complete.")
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
