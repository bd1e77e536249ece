package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.EventBus
import components.PrimaryButton
import components.ScreenHeader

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
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = title)
        subTitle?.let { Text(it) }
        description?.let { Text(it) }
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
