package roaming

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.injection.SaveState
import app.injection.locatorEnableRoamingViewModel
import app.navigation.EventBus
import app.navigation.destinations.ScreenDestination2
import app.plans.state.LoadedState
import app.plans.state.LoadingState
import app.plans.state.ServicesViewModel
import app.ui5.ContentError
import components.ErrorContent
import components.HeaderScreen
import components.LoadedOrSpinner
import components.PrimaryButton
import components.SaveErrorDialog
import components.SecondaryButton
import theme.LocalStrings

/**
 * enable_roaming_screen (`ScreenDestination2`'s else case, called as the obfuscated `k1_2.h(eventBus, null)`) on
 * `app.plans.state.ServicesViewModel` (SwitchingProvider 65), as `app.plans.state.RoamingContent` draws it: the
 * line's services load on entry (a spinner, or the error with retry); once loaded, EnableRoamingStrings' title and
 * description, "Enable Roaming" (enableRoaming: the line's services saved with roaming on, under the wait dialog) and
 * "I'll do this later". As RoamingEnableAction, a saved roaming logs `add_on_enable_roaming_success` and the later
 * button `add_on_enable_roaming_do_later_click`; both then open the screen after roaming (its `afterRoaming`, written
 * nowhere: taken to be the phone-settings reminder, device_roaming_settings_screen, the roaming warning's other way
 * on, BillingActionHandler 13). A refused save shows the save error, whose Ok is dismissWarning.
 */
@Composable
fun EnableRoamingRoute(navigator: EventBus, viewModel: Any?) {
    val model = viewModel as? ServicesViewModel ?: locatorEnableRoamingViewModel()
    val strings = LocalStrings.current.enableRoamingStrings
    val state by model.state.collectAsState()
    var attempt by remember { mutableIntStateOf(0) }
    LaunchedEffect(model, attempt) { model.load() }
    val loaded = state as? LoadedState
    LaunchedEffect(loaded?.saveState) {
        if (loaded?.saveState == SaveState.SaveSuccess) {
            model.logEventOnly("add_on_enable_roaming_success")
            navigator.navigate(ScreenDestination2.DeviceRoamingSettingsScreenDestination)
        }
    }
    HeaderScreen(title = strings.title, modifier = Modifier.verticalScroll(rememberScrollState()), onBack = { navigator.pop() }) {
        if ((state as? LoadingState)?.loadingState == ContentError) ErrorContent(onRetry = { attempt++ })
        else LoadedOrSpinner(loaded) { current ->
            Text(strings.description)
            PrimaryButton(onClick = { model.enableRoaming() }, text = strings.enableRoamingButtonTitle, loading = current.saveState == SaveState.SaveInProgress)
            SecondaryButton(onClick = {
                model.logEventOnly("add_on_enable_roaming_do_later_click")
                navigator.navigate(ScreenDestination2.DeviceRoamingSettingsScreenDestination)
            }, text = strings.doItLaterButtonTitle)
            if (current.saveState == SaveState.SaveInProgress) {
                AlertDialog(onDismissRequest = {}, confirmButton = {}, title = { Text(strings.waitDialogTitle) }, text = { Text(strings.waitDialogMessage) })
            }
            SaveErrorDialog(show = current.saveState == SaveState.SaveFailure, onDismiss = { model.dismissWarning() })
        }
    }
}
