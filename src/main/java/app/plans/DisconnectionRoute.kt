package app.plans

import formatting.DateFormatter
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination
import components.PrimaryButton
import java.time.LocalDate
import components.HeaderScreen

/** The screen after a plan is cancelled (CancelMyPlanSuccessStrings' title): the day the plan ends, and Done, which leaves the flow (back to before the leave screen). */
@Composable
fun DisconnectionRoute(cancellationDate: LocalDate, modifier: Modifier?, eventBus: EventBus) {
    HeaderScreen(title = "You’ll be missed.", modifier ?: Modifier) {
        Text(DateFormatter.format(cancellationDate))
        PrimaryButton(onClick = { eventBus.leaveFlow(ScreenDestination.LEAVE_ID) }, text = "Done")
    }
}
