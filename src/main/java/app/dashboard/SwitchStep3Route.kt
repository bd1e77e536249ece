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
import app.strings.SwitchToIdStep3Pac
import app.strings.SwitchToIdStep3Shared
import app.strings.SwitchToIdStep3Stac
import app.switching.PacOrStac
import app.ui5.LabeledCheckbox
import components.PrimaryButton
import components.SaveFailedDialog
import components.ScreenHeader
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone

/**
 * Switch step 3: the day the number moves in (a working day up to the day its code expires, [isSwitchDateSelectable]), and the
 * code type's consent (the first commit's step 3: Confirm needs the box ticked and a date). Confirm
 * asks the carrier for the switch; once it is asked for, the screen shows the switch date, whose Done runs [onDone].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwitchStep3Screen(richTextFormatter: ((String) -> AnnotatedString)?, entry: NavBackStackEntry?, navArgs: SwitchStep3ScreenNavArgs, onDone: (() -> Unit)? = null) {
    var switchDateMillis by rememberSaveable { mutableStateOf<Long?>(null) }
    switchDateMillis?.let {
        SwitchDateScreen(entry, it, navArgs.pacOrStac, onDone)
        return
    }
    val dependencies = rememberSwitchingDependencies()
    val scope = rememberCoroutineScope()
    val back = LocalOnBackPressedDispatcherOwner.current
    var sending by remember { mutableStateOf(false) }
    var refused by remember { mutableStateOf(false) }
    var consented by rememberSaveable { mutableStateOf(false) }
    val picker = rememberDatePickerState(selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean = isSwitchDateSelectable(utcTimeMillis, navArgs.expiryDate)
    })
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ScreenHeader(title = "Step 3", onBack = { back?.onBackPressedDispatcher?.onBackPressed() })
        Text("When would you like to switch?")
        DatePicker(picker)
        val texts = if (navArgs.pacOrStac == PacOrStac.PAC) SwitchToIdStep3Pac(SwitchToIdStep3Shared()) else SwitchToIdStep3Stac(SwitchToIdStep3Shared())
        LabeledCheckbox(texts.consentText, consented) { consented = it }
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
                    // A booked switch changes the line's switch status: its line list is read again.
                    if (result is SuccessResult) dependencies.subscriptionsRepo.clear()
                    if (result is SuccessResult) switchDateMillis = millis else refused = true
                }
            },
            text = "Confirm",
            enabled = consented && picker.selectedDateMillis != null && !sending,
            loading = sending,
        )
    }
    SaveFailedDialog(refused) { refused = false }
}

/**
 * Whether step 3 offers the day of [utcTimeMillis] (the first commit's rule, FunctionReferenceAdapter 9): a day after [now]
 * and up to the code's [expiry], not on a weekend, and not the next working day once it is past 17:30 UK time on a weekday
 * (Monday after a Friday) or at the weekend (the CMS's blocked days are not applied, see README); the day is read in the device zone, as case 9 reads it.
 */
internal fun isSwitchDateSelectable(utcTimeMillis: Long, expiry: LocalDate, now: Calendar = Calendar.getInstance(TimeZone.getTimeZone(ZoneId.of("Europe/London")))): Boolean {
    val today = ArrayUtils.epochMillisToLocalDate(now.timeInMillis)
    val blocked = HashSet<LocalDate>()
    val hour = now.get(Calendar.HOUR_OF_DAY)
    if (hour > 17 || (hour == 17 && now.get(Calendar.MINUTE) >= 30)) blocked += today.plusDays(if (now.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) 3L else 1L)
    when (now.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> blocked += today.plusDays(1L)
        Calendar.SATURDAY -> blocked += today.plusDays(2L)
    }
    val selected = ArrayUtils.epochMillisToLocalDate(utcTimeMillis)
    if (utcTimeMillis <= now.timeInMillis || selected in blocked || selected.isAfter(expiry)) return false
    return selected.dayOfWeek != DayOfWeek.SATURDAY && selected.dayOfWeek != DayOfWeek.SUNDAY
}
