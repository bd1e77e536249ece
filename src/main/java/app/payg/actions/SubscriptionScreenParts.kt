package app.payg.actions

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.PlanStrings
import app.subscription2.NavigatorAdapter
import app.ui5.tileButton
import popup.CanUpgrade

// The Java content lambdas of this package, named apart from the composables below that draw them.
private typealias PlanHeaderLambda = PlanHeaderContent
private typealias PlanDetailsLambda = PlanDetailsContent
private typealias PlanScreenLambda = PlanScreenContent

/**
 * The screen's body: [ScreenLayout] for the current state. Only the close action is known here; the
 * other actions of the layout have no handler on this screen's view model and do nothing.
 */
@Composable
fun ScreenContentScaffold(
    viewModel: SubscriptionViewModel,
    onClose: () -> Unit,
    navigator: NavigatorAdapter,
    context: Context,
    stateFlow: PlanState,
) {
    val none = {}
    ScreenLayout(
        state = stateFlow, onClose = onClose, onModalDetails = none, onContractAccords = none,
        onOpenAreaChoosePlan = none, onContractCreated = none, onPlanCancelled = none, onPlanDowngraded = none,
        onDuoAccountTypeSelected = none, onSlugWebLinkOpen = none, onManagePaymentMethodLink = none,
        onNoActiveSubscription = none, onPlanSelected = none, onAccountDetails = none, onPopupDetails = none,
        onChooseBtnConfirmation = none, onViewableForPayment = {}, onLoading = none,
    )
}

/** The header over the plan content: [PlanHeaderContent] 0 (the subscription section). */
@Composable
fun HeaderContentForState(state: PlanState, planStrings: PlanStrings?, onClose: () -> Unit) {
    PlanHeaderLambda(state, planStrings, onClose).invoke(currentComposer, 0)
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
 * The upgrade offer of the user's segment: the deal's title, handset and monthly cost on a tile that
 * opens the deal's own page ([onOpenAreaChoosePlan] with the segment's deal URL).
 */
@Composable
fun UpgradeContent(
    state: CanUpgrade,
    onAccountDetails: () -> Unit,
    onModalDetails: () -> Unit,
    onOpenAreaChoosePlan: (String) -> Unit,
    onSlugWebLinkOpen: () -> Unit,
) {
    val deal = state.segmentData
    tileButton(modifier = Modifier.padding(horizontal = 16.dp), onClick = { onOpenAreaChoosePlan(deal.dealSpecificUrl) }) {
        Column(Modifier.padding(16.dp)) {
            Text(deal.dealTitle)
            Text(deal.dealHandsetName)
            Text(deal.dealMonthlyRecurringCost)
        }
    }
}
