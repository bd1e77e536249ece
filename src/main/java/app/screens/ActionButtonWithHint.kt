package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.EventBus
import components.PrimaryButton
import components.HeaderScreen

/**
 * A success screen: its title, the optional subtitle and description, and a button that leaves it.
 * [analyticsEvent] names the screen for analytics; nothing here sends it.
 */
@Composable
fun ActionButtonWithHint(
    title: String,
    subTitle: String?,
    description: String?,
    analyticsEvent: String?,
    eventBus: EventBus,
    modifier: Modifier?,
) {
    HeaderScreen(title = title, modifier ?: Modifier) {
        subTitle?.let { Text(it) }
        description?.let { Text(it) }
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
