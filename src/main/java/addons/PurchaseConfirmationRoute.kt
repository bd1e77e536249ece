@file:JvmName("PurchaseRoutes")

package addons

import actions.PreferenceAction
import addons.selection.AddonsViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.biometric.ViewModelEventHandler
import app.navigation.EventBus
import app.navigation.destinations.AddonsScreenDestination
import app.plans2.ActionTask

/**
 * The add-on purchase confirmation route (`OtpScreenLambda` 2) for add-on [type] and [flow], wired as
 * `SaveScreenLambda` wires the same screen: the add-on is loaded once (`ActionTask` 23), the view
 * model's state is drawn by [UiScreens.PurchaseConfirmation] with the save-error dismiss, back =
 * pop, success = the add-on success screen (`PreferenceAction` 3) in place of the purchase's steps, and confirm = the purchase
 * (`ViewModelEventHandler` 13).
 */
@Composable
internal fun PurchaseConfirmationRoute(type: String, flow: String?, viewModel: AddonsViewModel, navigator: EventBus) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel, type, flow) { ActionTask(viewModel, type, flow, 23).invoke() }
    val purchase = ViewModelEventHandler(13, viewModel)
    val success = PreferenceAction(navigator, flow, 3)
    UiScreens.PurchaseConfirmation(
        state,
        { viewModel.dismissWarning() },
        { navigator.pop() },
        // The bought add-on's steps leave the back stack: the success opens over the add-ons screen, where the first
        // commit's success actions (ActionDispatcher 8, ActionDispatcher2 13) go back to.
        { navigator.popTo(AddonsScreenDestination, false); success.invoke() },
        { addon -> purchase(addon) },
    )
}
