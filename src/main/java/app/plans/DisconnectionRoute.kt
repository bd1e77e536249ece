package app.plans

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
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The screen after a plan is cancelled: the day the plan ends, and a button that leaves it. */
@Composable
fun DisconnectionRoute(cancellationDate: LocalDate, modifier: Modifier?, eventBus: EventBus) {
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ScreenHeader(title = "Your plan is cancelled")
        Text("Your plan ends on " + cancellationDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)) + ".")
        PrimaryButton(onClick = { eventBus.pop() }, text = "Done")
    }
}
