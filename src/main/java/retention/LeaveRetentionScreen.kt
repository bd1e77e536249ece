package retention

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.navigation.destinations.ScreenDestination
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import app.strings.LeaveRetentionStrings
import components.HeaderScreen

/**
 * The retention offer (leave_retention_screen) with LeaveRetentionStrings' texts. The alternative
 * plans (`app.compose3.PlanChangeContent.AlternativePlans`) need a plans state that no view model
 * here gives, so the list is left out. "I still want to leave" goes on to the leave screen in this screen's place
 * (`ActionDispatcher2` 10: pop, then leave_id_screen). The destination passes no view model ([viewModel] is null: none
 * is known).
 */
@Composable
fun LeaveRetentionScreen(viewModel: ViewModel?, navigator: EventBus) {
    val strings = LeaveRetentionStrings()
    HeaderScreen(title = strings.title, onBack = { navigator.pop() }) {
        Text(strings.subtitle)
        Text(strings.description)
        Text(strings.availablePlans)
        TextButton(onClick = { navigator.pop(); navigator.navigate(ScreenDestination.LEAVE_ID) }) { Text(strings.leaveButtonTitle) }
    }
}
