package app.dashboard

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import components.HeaderScreen

/** in_app_play_review (`MultiScreenDestination` 1's `root_content`): its body is written nowhere; a plain untitled frame that goes back (guess). */
@Composable
fun InAppPlayReviewRoute(viewModel: Any?, navigator: EventBus) {
    HeaderScreen(title = "", onBack = { navigator.pop() }) {}
}
