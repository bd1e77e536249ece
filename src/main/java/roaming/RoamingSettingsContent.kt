package roaming

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dialogs.PlanStateViewModel
import app.injection.BaseViewModel
import app.navigation.EventBus
import app.navigation.destinations.AddonsScreenDestination
import app.screens.ComposeScreens

/**
 * The roaming reminder's content under `CheckRoamingSettingsRoute` (R8's form: `actions/ComposeLambda.kt`
 * case 15 with `app/account/ActionDispatcher.kt` case 8 and `app/coroutines/ActionDispatcher2.kt` case 13).
 * Opening the settings logs `add_on_roaming_device_settings_click`, starts the system data roaming
 * settings and pops back (non-inclusively) to the add-ons screen, so it is on top when the user
 * returns; doing it later runs [onLater] (the view model logs it) and pops back the same way.
 */
@Composable
fun RoamingSettingsContent(
    viewModel: PlanStateViewModel,
    onLater: () -> Unit,
    context: Context,
    navigator: EventBus
) {
    // Rebuilt when the view model, the context or the bus changes, so a stale context is never kept.
    val onOpenSettings: () -> Unit = remember(viewModel, context, navigator) {
        {
            BaseViewModel.trackEvent(viewModel, "add_on_roaming_device_settings_click")
            // startActivity throws ActivityNotFoundException if no activity handles this action.
            try {
                context.startActivity(Intent("android.settings.DATA_ROAMING_SETTINGS"))
            } catch (e: ActivityNotFoundException) {
            }
            navigator.popTo(AddonsScreenDestination, false)
        }
    }
    val onDoLater: () -> Unit = remember(onLater, navigator) {
        {
            onLater()
            navigator.popTo(AddonsScreenDestination, false)
        }
    }
    ComposeScreens.CheckRoamingSettingsScreen(onOpenSettings, onDoLater)
}
