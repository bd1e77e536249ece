/*
 * Renders the upgrade screen in Compose: UpgradeScreen collects the view model's state, and
 * showUpgradeState picks a body for each UpgradeState variant under a shared header. Eligible
 * accounts get showUpgradeSuccess, with the deal card and, unless the churn model is
 * LowEarlyUpgrade, the current plan. Ineligible accounts get showIneligibleContent, which picks
 * one message by plan type first and then by reason. Each message screen reports a single event
 * name through onEvent inside LaunchedEffect, so recomposition does not send it again. A pending
 * ValueEvent on CanUpgrade is passed to upgradePayg once and then consumed.
 */
@file:JvmName("UpgradeContent")

package upgrade

import account.api.SubscriptionType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.EventBus
import app.deals.UpgradeDealCard
import app.events.ValueEvent
import app.settings2.UpgradeEligibilityReason
import app.strings.AppStrings
import app.theme.AppTheme
import components.ErrorContent
import app.ui5.LoadingIndicator
import app.ui5.PlanSummary
import components.PrimaryButton
import components.ScreenHeader
import app.ui5.showTitleWithSubtitle
import app.upgrades.ChurnModel
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Shared layout for the ineligible messages: a large title above a subtitle and an annotated body,
 * with onPositive given to showTitleWithSubtitle as its click handler; callers that omit it get a
 * no-op.
 */
@Composable
fun showUpgradeMessage(
    title: String,
    subtitle: String,
    strings: AnnotatedString,
    onPositive: () -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        Text(
            text = title,
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.headlineLarge
        )

        showTitleWithSubtitle(
            title = subtitle,
            subTitle = strings,
            onClick = onPositive
        )
    }
}

/**
 * A Pay As You Go subscription takes priority over any reason; otherwise the reason picks the
 * text, and a null or unlisted reason falls through to the plan-type message.
 */
@Composable
fun showIneligibleContent(
    subscriptionType: SubscriptionType,
    upgradeDate: Date?,
    reason: UpgradeEligibilityReason?,
    onPositive: () -> Unit,
    onEvent: (String) -> Unit
) {
    val strings = AppStrings.current.upgradePlan.canNotUpgrade

    // This locale-dependent short date format is built on every composition and is used only by
    // the too-early message.
    val formatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

    when {
        // This is checked before the reason, so a PAYG account shows this message even when a
        // reason is also set.
        subscriptionType == SubscriptionType.AsYouGo -> {
            // Sent once when this branch enters composition, not on each recomposition.
            LaunchedEffect(Unit) { onEvent("upgrade_ineligible_PAYG") }

            // Adapts onPositive to the link handler's String signature and ignores the string; it
            // is remembered by onPositive so recompositions reuse the same lambda.
            val onLinkClick: (String) -> Unit = remember(onPositive) { { onPositive() } }

            // onPositive stays at its no-op default here, because the click path lives in the
            // annotated text built by payAsYouGo.
            showUpgradeMessage(
                title = "Sorry, you can’t upgrade.",
                subtitle = "You are currently on a Pay As You Go plan.",
                strings = strings.payAsYouGo(onLinkClick)
            )
            // The early return stops the reason-based when below from rendering a second message.
            return
        }
    }

    when (reason) {
        UpgradeEligibilityReason.TOO_EARLY -> {
            // Each branch has its own LaunchedEffect call site, so a change of reason starts a new
            // effect and sends that branch's event once.
            LaunchedEffect(Unit) { onEvent("upgrade_ineligible_too_early") }

            // A null upgradeDate becomes an empty string here rather than failing.
            showUpgradeMessage(
                title = "Sorry, you can’t upgrade right now.",
                subtitle = "It's too early for you to upgrade.",
                strings = strings.tooEarly(upgradeDate?.let { formatter.format(it) }.orEmpty())
            )
        }

        UpgradeEligibilityReason.DISCONNECTED -> {
            LaunchedEffect(Unit) { onEvent("upgrade_ineligible_disconnected") }

            showUpgradeMessage(
                title = "Sorry, you can’t upgrade right now.",
                subtitle = "Your account has been disconnected.",
                strings = strings.disconnected
            )
        }

        UpgradeEligibilityReason.PENDING_DISCONNECTION -> {
            LaunchedEffect(Unit) { onEvent("upgrade_ineligible_pending_disconnection") }

            showUpgradeMessage(
                title = "Sorry, you can’t upgrade right now.",
                subtitle = "Your account is being disconnected.",
                strings = strings.pendingDisconnection
            )
        }

        UpgradeEligibilityReason.OVERDUE_BALANCE -> {
            LaunchedEffect(Unit) { onEvent("upgrade_ineligible_overdue_balance") }

            showUpgradeMessage(
                title = "Sorry, you can’t upgrade right now.",
                subtitle = "You have an overdue balance.",
                strings = strings.overdueBalance
            )
        }

        UpgradeEligibilityReason.NO_DD -> {
            LaunchedEffect(Unit) { onEvent("upgrade_ineligible_no_DD") }

            showUpgradeMessage(
                title = "Sorry, you can’t upgrade right now.",
                subtitle = "You don't have an active Direct Debit.",
                strings = strings.noDirectDebit
            )
        }

        else -> {
            // This branch is reached for a null reason and for any reason not listed above.
            LaunchedEffect(Unit) { onEvent("upgrade_ineligible_plan_type") }

            showUpgradeMessage(
                title = "Sorry, you can’t upgrade right now.",
                subtitle = "Your plan type can't be upgraded.",
                strings = strings.planType
            )
        }
    }
}

/**
 * The eligible layout shows an optional early-upgrade savings banner, then the deal title and
 * card, then the current plan with a change action for churn models other than LowEarlyUpgrade.
 */
@Composable
fun showUpgradeSuccess(
    state: CanUpgrade,
    onPositive: () -> Unit,
    onUnused: () -> Unit,
    onNegative: () -> Unit,
    onEvent: (String) -> Unit,
    onTalkToExpert: (String) -> Unit,
    onPayg: () -> Unit
) {
    val strings = AppStrings.current.upgradePlan.canUpgrade

    // Sent once when this screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        onEvent("upgrade_success")
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        val churnModel = state.segmentData
        // Converts the Date to a calendar date in the device's default zone, the same zone
        // LocalDate.now() uses below, so the comparison is by day.
        val upgradeDate = state.upgradeDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        val planLowEarlyUpgrade = churnModel.churnModel == ChurnModel.LowEarlyUpgrade

        // isAfter is strict, so an upgrade date of today is not in the future and the banner needs
        // a date at least one day ahead.
        val isFutureDate = upgradeDate.isAfter(LocalDate.now())
        if (planLowEarlyUpgrade && isFutureDate) {
            Spacer(modifier = Modifier.height(8.dp))

            // The day/month/year order is fixed here, unlike the locale's short style used on the
            // ineligible screen.
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())

            val formattedDate = formatter.format(upgradeDate)

            showTitleWithSubtitle(
                title = "Want to save more?",
                subTitle = strings.saveMore(formattedDate),
                showSubtitleWithPrefix = true
            )

            Spacer(modifier = Modifier.height(32.dp))
        }

        Text(
            text = churnModel.dealTitle,
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.headlineLarge
        )

        // The arguments are positional, so their order must match UpgradeDealCard's parameter
        // order.
        UpgradeDealCard(
            churnModel,
            state.dealValue,
            onPositive,
            onUnused,
            onTalkToExpert,
            onPayg
        )

        // LowEarlyUpgrade plans skip the current-plan section and show only the banner and the
        // deal.
        if (churnModel.churnModel != ChurnModel.LowEarlyUpgrade) {
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = "Your current plan.",
                modifier = Modifier.padding(bottom = 4.dp),
                style = MaterialTheme.typography.headlineLarge
            )

            // The plan's change action and the button below both call onNegative, which
            // showUpgradeState wires to showErrorMessage.
            PlanSummary(
                plan = state.currentPlan,
                onChangePlan = onNegative
            )

            Spacer(modifier = Modifier.height(16.dp))

            PrimaryButton(
                onClick = onNegative,
                text = "Change my plan"
            )
        }

        Spacer(modifier = Modifier.height(64.dp))
    }
}

/**
 * Dispatches on the state and maps its callbacks onto each child: upgradeConfirm becomes the
 * deal's onPositive, outageConfirm becomes onUnused, paygUpgradeFlow becomes onPayg, and
 * versionCheckUpgrade receives every event name.
 */
@Composable
fun showUpgradeState(
    state: UpgradeState,
    onUpgrade: () -> Unit,
    onOutage: () -> Unit,
    upgradeConfirm: () -> Unit,
    outageConfirm: () -> Unit,
    showErrorMessage: () -> Unit,
    onSupportTeam: () -> Unit,
    versionCheckUpgrade: (String) -> Unit,
    upgradePayg: (String) -> Unit,
    onTalkToExpert: (String) -> Unit,
    paygUpgradeFlow: () -> Unit
) {
    // Deliver a pending event only once
    if (state is CanUpgrade) {
        val event = state.event
        if (event is ValueEvent) {
            // This runs during composition, so without the consumed check each recomposition would
            // call upgradePayg again with the same value.
            if (!event.isConsumed()) {
                upgradePayg(event.value)
                // The event is consumed only after the call, which marks it as delivered for later
                // recompositions.
                event.consume()
            }
        }
    }

    Box {
        // The bar insets keep content clear of the system bars, and the whole page scrolls as one,
        // header included.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
        ) {
            Column {
                // The header shows the state's label, such as the mobile number for CanNotUpgrade,
                // or nothing when it is null; back calls onOutage.
                ScreenHeader(
                    title = "Upgrades.",
                    actions = { Text(text = state.label.orEmpty()) },
                    onBack = onOutage
                )

                when (state) {
                    is CanUpgrade -> {
                        showUpgradeSuccess(
                            state = state,
                            onPositive = upgradeConfirm,
                            onUnused = outageConfirm,
                            onNegative = showErrorMessage,
                            onEvent = versionCheckUpgrade,
                            onTalkToExpert = onTalkToExpert,
                            onPayg = paygUpgradeFlow
                        )
                    }

                    is CanNotUpgrade -> {
                        showIneligibleContent(
                            subscriptionType = state.subscriptionType,
                            upgradeDate = state.upgradeDate,
                            reason = state.upgradeEligibilityReason,
                            onPositive = onSupportTeam,
                            onEvent = versionCheckUpgrade
                        )
                    }

                    is UpgradeLoading -> {
                        // The indicator is centred horizontally in the column and offers no
                        // callback while loading.
                        LoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                    }
                    is NoUpgradeState -> { Unit }
                    is UpgradeError -> {
                        // Retry calls onUpgrade; NoUpgradeState above renders only the header.
                        ErrorContent(
                            modifier = Modifier.padding(16.dp),
                            onRetry = onUpgrade
                        )
                    }
                }
            }
        }
    }
}

/**
 * The entry composable gets the view model through Hilt by default and renders UpgradeScreenBody
 * inside AppTheme.ThemedContent.
 */
@Composable
fun UpgradeScreen(
    viewModel: UpgradeViewModel = hiltViewModel(),
    eventBus: EventBus
) {

    // The action is remembered by viewModel, so the same logging lambda survives recomposition and
    // is rebuilt only for a new view model.
    val action: () -> Unit = remember(viewModel) {
        UpgradeCheckAction(
            viewModel = viewModel
        )
    }

    // The State holder is passed on without reading its value here, so this composable does not
    // read the state itself.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current

    AppTheme.ThemedContent(false) {

        UpgradeScreenBody(
            viewModel = viewModel,
            action = action,
            eventBus = eventBus,
            context = context,
            state = state
        )
    }
}
