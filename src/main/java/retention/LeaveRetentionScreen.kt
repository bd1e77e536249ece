package retention

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import app.strings.LeaveRetentionStrings
import components.HeaderScreen

/**
 * The retention offer (leave_retention_screen) with LeaveRetentionStrings' texts. The alternative
 * plans (`app.compose3.PlanChangeContent.AlternativePlans`) need a plans state that no view model
 * here gives, so the list is left out, and where "I still want to leave" leads is shown nowhere
 * (its label is shown without an action). The destination passes
 * no view model ([viewModel] is null: none is known).
 */
@Composable
fun LeaveRetentionScreen(viewModel: ViewModel?, navigator: EventBus) {
    val strings = LeaveRetentionStrings()
    HeaderScreen(title = strings.title, onBack = { navigator.pop() }) {
        Text(strings.subtitle)
        Text(strings.description)
        Text(strings.availablePlans)
        Text(strings.leaveButtonTitle)
    }
}
