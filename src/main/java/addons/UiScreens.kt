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
import addons.selection.AddonsViewModel
import analytics.bridge.AnalyticsBridge
import app.addons3.AddonsRepos
import app.cache.UuidGenerator
import app.injection.locatorViewModel
import app.injection.scoped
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
     * The add-on details screen (addons_detail_screen, [addonId], optional roaming [destination]): the purchase
     * confirmation of that add-on ([PurchaseConfirmationRoute], as `OtpScreenLambda` 2 routes it) on the add-on
     * selection's view model (SwitchingProvider 6) when [viewModel] is null, as the destination passes it.
     */
    @JvmStatic
    @Composable
    fun ViewModelScreen(addonId: String, destination: String?, viewModel: ViewModel?, navigator: EventBus) {
        val model = viewModel as AddonsViewModel? ?: locatorViewModel {
            it.scoped { scope ->
                AddonsViewModel(it.addonsReposProvider.get() as AddonsRepos, scope, it.analyticsBridgeProvider.get() as AnalyticsBridge, it.uuidGeneratorProvider.get() as UuidGenerator)
            }
        }
        PurchaseConfirmationRoute(addonId, destination, model, navigator)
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
