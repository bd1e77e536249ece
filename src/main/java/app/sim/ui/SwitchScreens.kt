package app.sim.ui

import formatting.DateFormatter
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.settings2.SwitchStatus
import app.switching.PacOrStac
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import components.PrimaryButton
import java.time.Instant
import java.time.ZoneOffset
import components.HeaderScreen

/**
 * The switch is asked for: the day (the date picker's UTC midnight) the number moves in with its
 * PAC or STAC. Done runs [onDone], or goes back when there is none.
 */
@Composable
fun SwitchDateScreen(entry: NavBackStackEntry?, selectedDateInMillis: Long, pacOrStac: PacOrStac, onDone: (() -> Unit)? = null) {
    val back = LocalOnBackPressedDispatcherOwner.current
    val date = Instant.ofEpochMilli(selectedDateInMillis).atZone(ZoneOffset.UTC).toLocalDate()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(pacOrStac.name)
        Text(DateFormatter.format(date))
        PrimaryButton(onClick = { if (onDone != null) onDone() else back?.onBackPressedDispatcher?.onBackPressed() }, text = "Done")
    }
}

/** A switch of [mobileNumber] can't be asked for: one is in progress, or the number has already switched. */
@Composable
fun SwitchProgressScreen(switchStatus: SwitchStatus, mobileNumber: String, modifier: Modifier?, navigator: DestinationsNavigator) {
    val (title, text) = when (switchStatus) {
        SwitchStatus.None -> "" to ""
        SwitchStatus.InProgress -> "Work in progress!" to mobileNumber
        SwitchStatus.Completed -> "Already switched." to mobileNumber
    }
    HeaderScreen(title = title, modifier ?: Modifier, onBack = { navigator.navigateUp() }) {
        Text(text)
    }
}
