package app.payg.actions

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.strings.PlanScreenText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.PlanStrings
import app.subscription2.NavigatorAdapter
import app.ui5.tileButton
import app.addons.HelpLinkOpener
import popup.CanUpgrade
import app.navigation.destinations.MultiScreenDestination
import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import app.navigation.destinations.UpgradeCommerceScreenDestination
import app.popup.PopupType
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.coroutines.flow.update

// The Java content lambdas of this package, named apart from the composables below that draw them.
private typealias PlanHeaderLambda = PlanHeaderContent
private typealias PlanDetailsLambda = PlanDetailsContent
private typealias PlanScreenLambda = PlanScreenContent

/**
 * The screen's body: [ScreenLayout] for the current state, its actions as the first commit's [PlanNavigationClick]
 * kinds carry them out (the event logged, then the route opened): the plan's change (kind 2, the available plans
 * check; from the header's button too), the customer service PIN (1), the upgrades (0), a deal (4) and all deals (6), switching lines (5), leaving (3) and, on a
 * disconnected line, the PAC (the default kind); the options' SIM/eSIM and services rows open their routes; the
 * contract row opens and closes its details; the retry banner loads again; the close icon is the screen's close.
 */
@Composable
fun ScreenContentScaffold(
    viewModel: SubscriptionViewModel,
    onClose: () -> Unit,
    navigator: NavigatorAdapter,
    context: Context,
    stateFlow: PlanState,
) {
    fun click(event: String, direction: Direction): () -> Unit = {
        viewModel.logEventOnly(event)
        navigator.navigate(direction)
    }
    val none = {}
    val changePlan = click("plan_click_plan_change_CTA", ScreenDestination2.AvailablePlansCheckScreenDestination)
    // The upgrade card (UpgradeSection) as the home's: the deal and all deals open the shop (PlanNavigationClick 4 and 6),
    // the delivery information's opening (true) or closing is logged (DispatchLambda 27), the returns link opens (HelpLinkOpener 19).
    val deliveryInfo: (Any?) -> Unit = { open ->
        viewModel.logEventOnly(if (open == true) "upgrade_delivery_returns_info_enabled" else "upgrade_delivery_returns_info_disabled")
    }
    ScreenLayout(
        // The layout's first action is the header section's button, which the plan strings label as the plan's change.
        state = stateFlow, onClose = changePlan,
        onModalDetails = changePlan,
        onContractAccords = {
            viewModel.stateFlow.update { (it as? Loaded)?.copy(showContractDetails = !it.showContractDetails) ?: it }
        },
        onOpenAreaChoosePlan = none, onContractCreated = onClose,
        onPlanCancelled = click("upgrade_plan_click_deal", UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewSingle, null)),
        onPlanDowngraded = click("upgrade_plan_click_all_deals", UpgradeCommerceScreenDestination.buildRoute(PopupType.ViewAll, null)),
        onDuoAccountTypeSelected = { HelpLinkOpener(context, 19).invoke() },
        onSlugWebLinkOpen = click("plan_click_upgrade_checker", ScreenDestination.PLAN_UPGRADES),
        onManagePaymentMethodLink = { navigator.navigate(MultiScreenDestination.SIM_PHONE_MANAGEMENT_SCREEN) },
        onNoActiveSubscription = { navigator.navigate(ScreenDestination.MANAGE_SERVICES) },
        onPlanSelected = click("plan_click_cs_pin", ScreenDestination2.CustomerServicePinScreenDestination),
        onAccountDetails = click("dashboard_switch_to_other_subscription", MultiScreenDestination.SUBSCRIPTIONS_SCREEN),
        onPopupDetails = click("plan_leave_id_click", ScreenDestination.LEAVE_ID_CHECK),
        onChooseBtnConfirmation = click("disc_plan_click_get_PAC_code_CTA", ScreenDestination2.DisconnectedGetPacScreenDestination),
        onViewableForPayment = deliveryInfo,
        onLoading = viewModel::load,
    )
}

/**
 * The header over the plan content: [PlanHeaderContent] 0 (the subscription section), at least as tall as the 40dp by which
 * ContentContainer's layout lays the content over it (while loading the header draws nothing).
 */
@Composable
fun HeaderContentForState(state: PlanState, planStrings: PlanStrings?, onClose: () -> Unit) {
    Box(Modifier.heightIn(min = 40.dp)) {
        PlanHeaderLambda(state, planStrings, onClose).invoke(currentComposer, 0)
    }
}

/** The loaded plan's details column: [PlanDetailsContent] 0. */
@Composable
fun PlanDetailsContent(
    state: Loaded,
    onViewableForPayment: () -> Unit,
    planStrings: PlanStrings?,
    onPopupDetails: () -> Unit,
    onAccountDetails: () -> Unit,
) {
    PlanDetailsLambda(state, onViewableForPayment, planStrings, onPopupDetails, onAccountDetails).invoke(currentComposer, 0)
}

/**
 * The plan content under the header: [PlanScreenContent]. Each action goes to the slot that
 * [ScreenLayout]'s Java caller (`PlanFooterContent`) names for the same position; [onLoading], the
 * one left, is the retry banner's.
 */
@Composable
fun PlanScreenContent(
    state: PlanState,
    onViewableForPayment: (String) -> Unit,
    onPopupDetails: () -> Unit,
    onAccountDetails: () -> Unit,
    onModalDetails: () -> Unit,
    onContractCreated: () -> Unit,
    onPlanCancelled: () -> Unit,
    onPlanDowngraded: () -> Unit,
    onDuoAccountTypeSelected: () -> Unit,
    onSlugWebLinkOpen: () -> Unit,
    onManagePaymentMethodLink: () -> Unit,
    onNoActiveSubscription: () -> Unit,
    onPlanSelected: () -> Unit,
    onContractAccords: () -> Unit,
    onOpenAreaChoosePlan: () -> Unit,
    onChooseBtnConfirmation: () -> Unit,
    onLoading: () -> Unit,
) {
    PlanScreenLambda(
        state, onLoading, onModalDetails, onContractAccords, onOpenAreaChoosePlan, onContractCreated,
        onPlanCancelled, onPlanDowngraded, onViewableForPayment, onDuoAccountTypeSelected, onSlugWebLinkOpen,
        onManagePaymentMethodLink, onNoActiveSubscription, onPlanSelected, onAccountDetails, onPopupDetails,
        onChooseBtnConfirmation,
    ).invoke(currentComposer, 0)
}

/**
 * The upgrade offer of the user's segment (`ComposeHelpers.OptionalContent`'s CanUpgrade card, with the four actions
 * the home hands it): the deal's title, handset and monthly cost; Upgrade now and the tile
 * ([onAccountDetails]), View all upgrade deals ([onModalDetails]); the delivery and returns information, whose
 * opening and closing [onOpenAreaChoosePlan] is told (a Boolean), showing the returns texts and the returns page's
 * link ([onSlugWebLinkOpen]). Texts from `UpgradeContractStrings`.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun UpgradeContent(
    state: CanUpgrade,
    onAccountDetails: () -> Unit,
    onModalDetails: () -> Unit,
    onOpenAreaChoosePlan: (String) -> Unit,
    onSlugWebLinkOpen: () -> Unit,
) {
    val deal = state.segmentData
    val texts = PlanScreenText.content.upgradeContractStrings
    var open by remember { mutableStateOf(false) }
    tileButton(modifier = Modifier.padding(horizontal = 16.dp), onClick = onAccountDetails) {
        Column(Modifier.padding(16.dp)) {
            Text(deal.dealTitle)
            Text(deal.dealHandsetName)
            Text(deal.dealMonthlyRecurringCost)
            TextButton(onClick = onAccountDetails) { Text(texts.upgradeNow) }
            TextButton(onClick = onModalDetails) { Text(texts.viewAllUpgradeDeals) }
            TextButton(onClick = { open = !open; (onOpenAreaChoosePlan as (Any?) -> Unit)(open) }) { Text(texts.deliveryInfoTitle) }
            if (open) {
                Text(texts.returnsTitle)
                TextButton(onClick = onSlugWebLinkOpen) { Text(texts.returnsInfo) }
            }
        }
    }
}
