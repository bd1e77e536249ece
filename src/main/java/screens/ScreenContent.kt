package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import app.navigation.destinations.CurrysElneTraOverviewDestination
import app.navigation.destinations.EditPinScreenDestination
import app.navigation.destinations.EditSubscriptionEmailScreenDestination
import app.navigation.destinations.ElneTraOverviewScreenDestination
import app.navigation.destinations.MarketingPreferencesScreenDestination
import app.payments.effects.Route
import app.payments.effects.SubscriptionViewModel
import app.payments.effects.load
import app.support.SdkHelpers
import com.ramcosta.composedestinations.spec.Direction

/**
 * A screen's content lambda, by kind. Kind 8: the edit-plan screen body (`SdkHelpers.RenderEditPlanSection`)
 * on the view model's state, as `actions/ComposeLambda.kt` case 8 draws it; [onAction] (the screen view) runs
 * once, and the view model's load (app/payments/effects/EditPlanLoad.kt) starts on entry. Its navigations are
 * those of that case's `PaymentScreenAction` 0-4, taken only while no removal runs: back, the email screen, the
 * PIN screen to add (2) or edit (3) a PIN, the partner brand's ("Brightmart") preferences overview
 * (4: `PartnerElneTraOverviewDestination`, the retailer's `CurrysElneTraOverviewDestination`), and the brand's row
 * (`PaymentEventHandler` 1: its preferences overview, or the marketing preferences where the brand's are off).
 * The case's other actions (the view model's `deleteSubscription`/`dismissWarning`,
 * `PaymentScreenItemAction` 0/1, `ContextExecutor` 6, `PaymentScreenAction2` 1) have no first-commit body, so
 * those callbacks do nothing.
 */
class ScreenContent(
    private val viewModel: SubscriptionViewModel,
    private val onAction: () -> Unit,
    private val routeHandler: EventBus?,
    private val uiState: State<Route>,
    private val kind: Int
) : (Composer, Int) -> Unit {

    private fun navigate(direction: Direction) {
        val bus = routeHandler ?: return
        SdkHelpers.applyIfEnabled(bus, !uiState.value.isEnabled(), direction)
    }

    override fun invoke(composer: Composer, changed: Int) {
        emit(composer) {
            LaunchedEffect(onAction) { onAction() }
            LaunchedEffect(viewModel) { viewModel.load() }
            SdkHelpers.RenderEditPlanSection(
                state = uiState.value,
                onRetry = {},
                onEditPrimaryContact = { navigate(EditSubscriptionEmailScreenDestination.route(uiState.value.title)) },
                onEditSecondaryContact = { navigate(EditPinScreenDestination.route(uiState.value.title, false)) },
                onVerifySecondaryContact = { navigate(EditPinScreenDestination.route(uiState.value.title, true)) },
                // PaymentEventHandler 1: the brand's row opens its preferences overview where the brand's preferences are
                // on, else the line's marketing preferences.
                onCommunicationToggle = { enabled ->
                    navigate(if (enabled) ElneTraOverviewScreenDestination.createRoute(uiState.value.title) else MarketingPreferencesScreenDestination.createRoute(uiState.value.title, false, false))
                },
                onSecondBrandClick = { navigate(CurrysElneTraOverviewDestination(uiState.value.title)) },
                onRemovePlan = {},
                onDismissSaveError = {},
                onBack = { if (!uiState.value.isEnabled()) routeHandler?.pop() },
                onEditAddress = {},
                onEditLogin = {},
                onRemoveDialogShown = {}
            )
        }
    }
}
