package app.dashboard

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.network.SuccessResult
import app.payment.actions.SwitchStep3ScreenNavArgs
import app.sim.ui.SwitchDateScreen
import app.switching.currentSubscriptionId
import app.switching.rememberSwitchingDependencies
import app.switching.requestSwitch
import components.PrimaryButton
import components.SaveFailedDialog
import components.ScreenHeader
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Switch step 3: the day the number moves in, from tomorrow to the day its code expires. Confirm
 * asks the carrier for the switch; once it is asked for, the screen shows the switch date.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwitchStep3Screen(richTextFormatter: ((String) -> AnnotatedString)?, entry: NavBackStackEntry?, navArgs: SwitchStep3ScreenNavArgs) {
    var switchDateMillis by rememberSaveable { mutableStateOf<Long?>(null) }
    switchDateMillis?.let {
        SwitchDateScreen(entry, it, navArgs.pacOrStac)
        return
    }
    val dependencies = rememberSwitchingDependencies()
    val scope = rememberCoroutineScope()
    val back = LocalOnBackPressedDispatcherOwner.current
    var sending by remember { mutableStateOf(false) }
    var refused by remember { mutableStateOf(false) }
    val first = LocalDate.now().plusDays(1)
    val picker = rememberDatePickerState(selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean =
            Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().let { !it.isBefore(first) && !it.isAfter(navArgs.expiryDate) }
    })
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ScreenHeader(title = "Step 3", onBack = { back?.onBackPressedDispatcher?.onBackPressed() })
        Text("When would you like to switch?")
        DatePicker(picker)
        PrimaryButton(
            onClick = {
                val millis = picker.selectedDateMillis ?: return@PrimaryButton
                sending = true
                refused = false
                scope.launch {
                    val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                    val result = dependencies.currentSubscriptionId()?.let {
                        dependencies.portInRepo.requestSwitch(it, navArgs.pacOrStac, navArgs.code, navArgs.number, date)
                    }
                    sending = false
                    if (result is SuccessResult) switchDateMillis = millis else refused = true
                }
            },
            text = "Confirm",
            enabled = picker.selectedDateMillis != null && !sending,
            loading = sending,
        )
    }
    SaveFailedDialog(refused) { refused = false }
}
