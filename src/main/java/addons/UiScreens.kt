package addons

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.navigation.EventBus
import components.HeaderScreen
import addons.selection.SaveState
import addons.selection.SelectedAddon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import app.billing5.AvailableAddon
import app.strings.ConfirmPurchaseStrings
import app.ui5.LoadingIndicator
import components.ErrorContent
import components.PrimaryButton
import theme.LocalStrings
import usage.ContactState
import com.weltavik.ui.IdMobileApplication

/**
 * Holder of the app's screen-level statics (R8 merged them into one class). Only the member the
 * on-list callers use is written: the app component, which Hilt's generated application would
 * hand out (here the application's ServiceLocator).
 */
object UiScreens {
    @JvmStatic
    fun getHiltComponent(context: Context): Any = (context.applicationContext as IdMobileApplication).serviceLocator

    /**
     * The add-on details screen (addons_detail_screen, [addonId], optional [destination]): its body,
     * view model and strings are in no first-commit file, so it is a plain frame with a back arrow,
     * titled with the on-list add-on screen's own header ("Manage your add-on."); [viewModel] (null from
     * the destination) and the arguments are not read.
     */
    @JvmStatic
    @Composable
    fun ViewModelScreen(addonId: String, destination: String?, viewModel: ViewModel?, navigator: EventBus) {
        HeaderScreen(title = "Manage your add-on.", onBack = { navigator.pop() }) {}
    }

    /**
     * The add-on purchase confirmation (`OtpScreenLambda` 3, `AccountActionsLambda` 15; its body is in
     * no first-commit file): `ConfirmPurchaseStrings`' title and note over the chosen add-on's name and
     * the generic "Confirm" button, which buys that add-on through [onConfirm]; a spinner while the
     * purchase saves, the error with retry (retry clears it: [onDismissWarning]) when it fails, and a
     * finished purchase runs [onPurchased] (the add-on success screen). Back is [onClose].
     */
    @JvmStatic
    @Composable
    fun PurchaseConfirmation(
        state: SaveState,
        onDismissWarning: () -> Unit,
        onClose: () -> Unit,
        onPurchased: () -> Unit,
        onConfirm: (AvailableAddon) -> Unit,
    ) {
        val strings = ConfirmPurchaseStrings(AddonContentBuilder(23))
        val status = state.saveStatus
        LaunchedEffect(status) {
            if (status == app.injection.SaveState.SaveSuccess) onPurchased()
        }
        HeaderScreen(title = strings.title, onBack = onClose) {
            when (status) {
                app.injection.SaveState.SaveInProgress -> LoadingIndicator()
                app.injection.SaveState.SaveFailure -> ErrorContent(onRetry = onDismissWarning)
                else -> {
                    Text(strings.description)
                    (state as? SelectedAddon)?.let { selected ->
                        Text(selected.addon.name)
                        PrimaryButton(
                            onClick = { onConfirm(selected.addon) },
                            text = LocalStrings.current.genericStrings.confirm,
                        )
                    }
                }
            }
        }
    }

    /**
     * The pay-as-you-go itemised usage screen (`AccountActionsLambda` 9; its body is in no
     * first-commit file): a plain untitled frame whose back arrow is [onBack] (guess, as
     * `SubscriptionScreens.ChangePlanRoute`); [state] and the other callbacks are not read.
     */
    @JvmStatic
    @Composable
    fun ContactScreen(
        state: ContactState,
        onSelect: (Any?) -> Unit,
        onBack: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onRetry: () -> Unit,
    ) {
        HeaderScreen(title = "", onBack = onBack) {}
    }
}
