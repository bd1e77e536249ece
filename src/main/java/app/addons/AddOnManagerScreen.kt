package app.addons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.createSavedStateHandle
import addon.CancelAddonSuccessArgs
import app.addons3.NordaFenRepos
import app.injection.SaveState
import app.injection.locatorViewModel
import kotlinx.coroutines.CoroutineScope
import app.navigation.EventBus
import app.navigation.destinations.NordaFenCancelAddonSuccessScreenDestination
import app.navigation.destinations.NordaFenManageAddonDestination
import app.overdue.ActionReference
import app.saving2.LoadedAddonState
import app.saving2.ManageAddonAction
import app.saving2.NordaFenViewModel
import app.subscription3.AppScreens

/**
 * The manage screen of a call-abroad add-on, drawn by the first commit's `AppScreens.AddonScreen` on its view model:
 * the screen view is logged when shown (`ManageAddonAction` 0) and the add-on loads on the first save status
 * (onSaveStatusChanged); the retry, the warning's dismissal, the auto-renew switch and Save are `ActionReference`
 * 10-13 (Save stops the renewal). Once saved, the cancel success screen opens with the day the add-on ends, its
 * renewal date, in the manage screen's place (what leads there is written nowhere: a guess); back and Done pop.
 */
@Composable
fun AddOnManagerScreen(viewModel: NordaFenViewModel?, navigator: EventBus) {
    val model = viewModel ?: locatorViewModel {
        // SwitchingProvider 24, on this entry's arguments.
        NordaFenViewModel(createSavedStateHandle(), it.nordaFenReposProvider.get() as NordaFenRepos, it.coroutineScopeProvider.get() as CoroutineScope?, it.analyticsBridgeProvider.get() as AnalyticsBridge)
    }
    LaunchedEffect(model) { ManageAddonAction(model, 0)() }
    val state by model.state.collectAsState()
    fun action(id: Int) = ActionReference(0, model, NordaFenViewModel::class.java, "", "", 0, id)
    AppScreens.AddonScreen(
        state = state,
        onBack = { navigator.pop() },
        onSaveStatusChanged = { status ->
            model.onSaveStatusChanged(status)
            val until = (model.state.value as? LoadedAddonState)?.renewalDate
            if (status == SaveState.SaveSuccess && until != null) {
                navigator.navigate(NordaFenCancelAddonSuccessScreenDestination(CancelAddonSuccessArgs(until))) {
                    popUpTo(NordaFenManageAddonDestination.route) { inclusive = true }
                }
            }
        },
        onDone = { navigator.pop() },
        onSave = { action(13).invoke() },
        onRetry = { action(10).invoke() },
        onDismissError = { action(11).invoke() },
        onAddonAction = model::onAddonAction,
        onAutoRenewToggle = { action(12).invoke() },
    )
}
