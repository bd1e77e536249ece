/*
 * Compose UI for the plan screen. SubscriptionScreen collects the view model's PlanState, asks
 * once for an in-app review, forwards any deep-link Node to the navigator and hands the current
 * state to ScreenContentScaffold inside AppTheme. ScreenLayout builds a full-size scrolling frame
 * whose header and body come from HeaderContentForState and PlanScreenContent. The section
 * composables each gate on one field of Loaded: LoadedContent on plan, DiscountsContent on
 * subscription, and UpgradeSection on a qualifying CanUpgrade in upgradeState. Each draws nothing
 * otherwise.
 */
package app.payg.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dashboard.ComposeManageServices
import app.dashboard.ComposeMenuItem
import theme.LocalStrings as LocalAppStrings
import app.network.SuccessResult
import popup.CanUpgrade
import popup.PopupState
import app.subscription2.NavigatorAdapter
import app.subscription4.Node
import app.theme.AppColors
import app.theme.AppTheme
import app.payg.ToggleSection
import app.ui5.ActionButton
import app.ui5.ContentContainer
import app.ui5.HeaderComponent
import app.ui5.ItemType
import app.ui5.PlanCycleStatus
import app.upgrades.ChurnModel
import app.upgrades.DealType
import app.upgrades.UpgradePriceIncrease
import org.koin.androidx.compose.koinViewModel
import java.util.Date

val churnModelCache = ChurnModel.entries
val dealTypeLogger = DealType.entries
/**
 * The first entry is dated at the epoch. The second is dated at the moment this top-level list is
 * first initialized, because Date() is evaluated only once.
 */
val sampleUpgradePriceIncreases = listOf(
    UpgradePriceIncrease(
        price = 150L,
        effectiveDate = Date(0)
    ),
    UpgradePriceIncrease(
        price = 180L,
        effectiveDate = Date()
    )
)
val futureDate = Date(999999999999999)

/**
 * The view model defaults to one supplied by Koin, while the navigator must come from the caller.
 */
@Composable
fun SubscriptionScreen(    viewModel: SubscriptionViewModel = koinViewModel(),
    navigator: NavigatorAdapter) {
    // Collecting the StateFlow makes this composable recompose with every new PlanState the view
    // model emits.
    val state by viewModel.stateFlow.collectAsState()

    // Extract the deep link node if the state is loaded
    val deepLinkNode = (state as? Loaded)?.deepLinkResult?.getValue() as Node?
    val context = LocalContext.current

    val onClose = {
        viewModel.onClose()
    }

    // Request an in-app review
    LaunchedEffect("InAppReview") {
        // The constant key makes this effect run once when the screen enters composition, not on
        // each recomposition. It runs again only if the screen leaves and re-enters composition.
        viewModel.handleInAppReview(context)
    }

    // Handle deep link navigation
    LaunchedEffect(deepLinkNode) {
        // Keyed on the node, so the navigator is called again each time a different node appears.
        // It is also called with null whenever the state is not Loaded or its deep-link value is
        // null.
        navigator.handleDeepLink(deepLinkNode)
    }

    AppTheme(false) {
        // stateFlow receives the PlanState value read above, not the flow itself.
        ScreenContentScaffold(
            viewModel = viewModel,
            onClose = onClose,
            navigator = navigator,
            context = context,
            stateFlow = state,
        )
    }
}

/**
 * Java callers see this function as renderState because of the JvmName annotation.
 */
@Composable
@JvmName("renderState")
fun PlanHeaderContent(state: PlanState, onClose: () -> Unit) {
    // For a Loaded state, the header shows only once subscription, plan, priceIncrease and
    // discountsState have all left EmptyState and none is an error.
    if (state.isLoading || state.isEmpty) return

    Column(modifier = Modifier.Companion.padding(horizontal = 16.dp)) {
        // No title is shown, and the close action only relays to onClose.
        HeaderComponent(
            title = null,
            closeAction = { onClose() }
        )
        Spacer(modifier = Modifier.Companion.height(16.dp))
    }
}

@Composable
fun LoadedContent(
    state: Loaded,
    onViewableForPayment: () -> Unit,
    onPopupDetails: () -> Unit,
    onAccountDetails: () -> Unit
) {
    val planStrings = LocalAppStrings.current.planStrings
    // Gated on plan, so the details stay hidden while plan holds anything but a SuccessResult,
    // whatever the other fields hold.
    val isOnPlan = state.plan is SuccessResult

    // Show the plan details once the plan has loaded
    ToggleSection(isOnPlan, null) {
        PlanDetailsContent(
            state = state,
            onViewableForPayment = onViewableForPayment,
            planStrings = planStrings,
            onPopupDetails = onPopupDetails,
            onAccountDetails = onAccountDetails
        )
    }
}


@Composable
fun DiscountsContent(
    state: Loaded,
    onModalDetails: () -> Unit,
    onContractAccords: () -> Unit,
    onContractCreated: () -> Unit,
    onPlanCancelled: () -> Unit,
    onChooseBtnConfirmation: () -> Unit,
    onOpenAreaChoosePlan: () -> Unit
) {
    // Unlike LoadedContent, this section is gated on subscription rather than plan.
    val isOnPlan = state.subscription is SuccessResult

    // Returning early also drops the spacer, so no gap is left when the section is hidden.
    if (!isOnPlan) return

    Spacer(modifier = Modifier.Companion.height(24.dp))

    // Add the shared ManageServices composable
    ComposeManageServices(
        onModalDetails,
        onContractAccords,
        onContractCreated,
        onPlanCancelled,
        onChooseBtnConfirmation,
        onOpenAreaChoosePlan
    )
}

/**
 * Plan cycle status, an action button and the customer service PIN menu item
 */
@Composable
fun CustomerServicePin(onModalDetails: () -> Unit, onAccountDetails: () -> Unit) {
    val planStrings = LocalAppStrings.current.planStrings

    // The order sets the layout: cycle status, then the action button, then the PIN item,
    // separated by 24 dp spacers.
    PlanCycleStatus()

    Spacer(modifier = Modifier.height(24.dp))

    ActionButton(
        onModalDetails = onModalDetails
    )

    Spacer(modifier = Modifier.height(24.dp))

    // Tapping the PIN item calls onAccountDetails, not onModalDetails.
    ComposeMenuItem(
        title = "Customer service PIN",
        type = ItemType.Single,
        onClick = onAccountDetails,
        modifier = Modifier.Companion.padding(horizontal = 16.dp)
    )
}

/**
 * Shows the upgrade section when the user's segment allows an upgrade
 */
@Composable
fun UpgradeSection(
    state: Loaded,
    onAccountDetails: () -> Unit,
    onModalDetails: () -> Unit,
    onOpenAreaChoosePlan: (String) -> Unit,
    onSlugWebLinkOpen: () -> Unit
) {
    // Get upgrade data from the upgrade state
    val upgradePopupState = state.upgradeState.getValue() as PopupState?
    if (upgradePopupState is CanUpgrade) {
        // Reached only when the upgrade value is a CanUpgrade; any other value, including null,
        // renders nothing. The cast above throws if the value is neither null nor a PopupState.
        val data = upgradePopupState.segmentData

        // Only render if there is a valid upgrade option
        val hasUpgradeOption = data.dealType != DealType.None &&
                data.churnModel != ChurnModel.Low &&
                data.churnModel != ChurnModel.LowEarlyUpgrade

        // Example: a dealType of None hides the section whatever the churn model. A deal other
        // than None with churnModel Low or LowEarlyUpgrade also hides it. Any other pairing shows
        // it.
        if (hasUpgradeOption) {
            // The flag is fixed at true here, where LoadedContent passes a computed one, because
            // hasUpgradeOption has already been checked.
            ToggleSection(true, null) {
                UpgradeContent(
                    state = upgradePopupState,
                    onAccountDetails = onAccountDetails,
                    onModalDetails = onModalDetails,
                    onOpenAreaChoosePlan = onOpenAreaChoosePlan,
                    onSlugWebLinkOpen = onSlugWebLinkOpen
                )
            }
        }
    }
}

@Composable
fun ScreenLayout(
    state: PlanState,
    onClose: () -> Unit,
    onModalDetails: () -> Unit,
    onContractAccords: () -> Unit,
    onOpenAreaChoosePlan: () -> Unit,
    onContractCreated: () -> Unit,
    onPlanCancelled: () -> Unit,
    onPlanDowngraded: () -> Unit,
    onDuoAccountTypeSelected: () -> Unit,
    onSlugWebLinkOpen: () -> Unit,
    onManagePaymentMethodLink: () -> Unit,
    onNoActiveSubscription: () -> Unit,
    onPlanSelected: () -> Unit,
    onAccountDetails: () -> Unit,
    onPopupDetails: () -> Unit,
    onChooseBtnConfirmation: () -> Unit,
    onViewableForPayment: (String) -> Unit,
    onLoading: () -> Unit
) {
    // Read once per composition and passed only to the header.
    val planStrings = LocalAppStrings.current.planStrings

    // Full-size scrollable container on the error-colored background
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.Companion
            .background(
                color = AppColors.error,
                shape = RectangleShape
            )
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Companion.TopStart
    ) {
        // ContentContainer gets the header in its overview slot and the body in its content slot.
        // Every callback goes to PlanScreenContent unchanged, and the outer Box scrolls the whole
        // column as one.
        Column(modifier = Modifier.Companion.fillMaxSize()) {
            // Payment screen content
            ContentContainer(
                overview = {
                    // Header content based on state
                    HeaderContentForState(
                        state = state,
                        planStrings = planStrings,
                        onClose = { onClose() }
                    )
                },
                content = {
                    // Payment content with all callbacks
                    PlanScreenContent(
                        state = state,
                        onViewableForPayment = onViewableForPayment,
                        onPopupDetails = onPopupDetails,
                        onAccountDetails = onAccountDetails,
                        onModalDetails = onModalDetails,
                        onContractCreated = onContractCreated,
                        onPlanCancelled = onPlanCancelled,
                        onPlanDowngraded = onPlanDowngraded,
                        onDuoAccountTypeSelected = onDuoAccountTypeSelected,
                        onSlugWebLinkOpen = onSlugWebLinkOpen,
                        onManagePaymentMethodLink = onManagePaymentMethodLink,
                        onNoActiveSubscription = onNoActiveSubscription,
                        onPlanSelected = onPlanSelected,

                        onContractAccords = onContractAccords,
                        onOpenAreaChoosePlan = onOpenAreaChoosePlan,
                        onChooseBtnConfirmation = onChooseBtnConfirmation,
                        onLoading = onLoading
                    )
                }
            )
        }
    }
}
