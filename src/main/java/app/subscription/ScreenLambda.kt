/*
 * Builds composable content blocks for the subscription screens. Each function captures its
 * arguments and returns a lambda with a layout receiver, so the caller hosts it in a matching
 * container: a Box, a Column, an AnimatedVisibility or a FlowRow. The lambdas hold no state of
 * their own. The one exception is the MutableState passed to ScreenLambda6, which it writes when a
 * day is picked. Callbacks run only from user taps, never during composition.
 */
package app.subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.executors.showConnectionErrorContent
import app.executors.showLoadingOrErrorContent
import app.consent.SharedHelpers.formatAmount
import app.payments3.DaySelectedState
import app.sim.ui.DayPicker
import app.sim.ui.RemoteImage
import app.strings.DiscountStrings
import app.strings.UpgradeContractStrings
import app.theme.AppColors
import app.ui5.BannerCard
import app.upgrades.DealType
import app.upgrades.Discount
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Maps the subscriptions state to overlay content in a box. Only Error and Loading draw anything,
 * so Loaded and None leave the box empty from this lambda.
 */
internal fun ScreenLambda2(
    onRetry: () -> Unit,
    mobile: SubscriptionsScreenConfig,
    username: SubscriptionsState,
): @Composable BoxScope.() -> Unit = {
    when (username) {
        is SubscriptionsState.Error -> showConnectionErrorContent(
            username.e,
            onRetry,
            mobile
        )
        // Loading passes only the config, while Error also passes the exception and the retry
        // action so the user can trigger a reload.
        SubscriptionsState.Loading -> showLoadingOrErrorContent(
            mobile
        )
        is SubscriptionsState.Loaded -> Unit
        SubscriptionsState.None -> Unit
    }
}

/**
 * Builds a discount card: icon, title and a line giving the amount and expiry date. A renewal link
 * is added when the date window and service code match.
 */
internal fun ScreenLambda3(
    upgradeDiscount: Discount,
    strings: DiscountStrings,
    callbacks: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row spaces its children 8dp apart. The fixed 30dp icon takes its size first, and the
        // weighted column then fills the remaining width, so long titles wrap instead of pushing
        // the icon out.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            RemoteImage(image = upgradeDiscount.icon, modifier = Modifier.size(30.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = upgradeDiscount.title,
                    style = MaterialTheme.typography.headlineMedium
                )
                // The expiry date is shown as zero-padded day, month and four-digit year separated
                // by slashes. The format follows the pattern regardless of the default locale,
                // since it has only numeric fields.
                Text(
                    text = strings.discountWithExpiry(
                        formatAmount(upgradeDiscount.amount, true),
                        upgradeDiscount.expiryDate.format(
                            DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
                        ),
                    ) as AnnotatedString,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Renewal is offered only within the last 31 days before expiry, for this service code
        if (LocalDate.now().isAfter(upgradeDiscount.expiryDate.minusDays(31)) && !LocalDate.now().isAfter(upgradeDiscount.expiryDate) && upgradeDiscount.serviceCode == "S12C13") {
            // isAfter is strict, so with expiry on day 40 of a year the link first shows on day
            // 10, and it is hidden once the expiry date has passed.
            Text(
                text = strings.renewalAvailable { _: Any? -> callbacks() } as AnnotatedString,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Builds a full-screen dim overlay with a banner card near the top, meant for the content slot of
 * AnimatedVisibility. animateEnterExit only exists on that scope, and it lets the card fade and
 * slide separately from the scrim.
 */
internal fun ScreenLambda4(
    onDismiss: () -> Unit,
    title: String,
    message: AnnotatedString,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .background(AppColors.scrim.copy(alpha = 0.33f))
            .fillMaxSize()
            .systemBarsPadding()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onDismiss() }
            .padding(start = 16.dp, top = 32.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clickable modifier comes after systemBarsPadding, so taps inside the system bar
        // insets do not dismiss. The 16dp and 32dp padding comes after clickable, so taps in that
        // margin do dismiss. The indication is null and the interaction source is remembered, so
        // the scrim shows no ripple and keeps the same source across recompositions.
        BannerCard(
            modifier = Modifier.animateEnterExit(
                enter = fadeIn() + slideInVertically(),
                exit = fadeOut() + slideOutVertically(),
            ),
            onDismiss = onDismiss,
        ) {
            Text(text = title)
            Text(text = message)
        }
        // The weighted spacer takes all leftover height, keeping the card pinned at the top
        // instead of centred.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Shows fixed delivery, eSIM and returns text. Two paragraphs switch on the deal type, and a link
 * at the end fires the callback.
 */
internal fun ScreenLambda5(
    strings: UpgradeContractStrings,
    dealType: DealType?,
    callbacks: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Delivery.",
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = if (dealType == DealType.Handset) {
                // Only DealType.Handset selects the handset text. A null dealType, or any other
                // value, falls through to the SIM-only text.
                strings.deliveryInfoHandset
            } else {
                strings.deliveryInfoSimo
            },
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Planning to get an eSIM? ",
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Your eSIM QR Code will be sent to you by email once your order is processed.",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Returns.",
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Changed your mind? No problem.",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This uses the same Handset check as the delivery paragraph, so a null dealType also gets
        // the non-handset return wording.
        Text(
            text = if (dealType == DealType.Handset) {
                "If you bought online or over the phone, you can return by post within 30 days. Bought in-store? You have 14 days to return to any Brightmart store."
            } else {
                "If you bought online or over the phone, you have 30 days to request a return via our CS team. For purchases made in a Brightmart store, you have 14 days to return in-store."
            },
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Please note: If your return isn’t submitted within 30 days, any future requests to terminate will be processed as a cancellation. ",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The callback is wrapped in a new lambda, so the strings object receives a click handler
        // that ignores its own context and only calls callbacks.
        Text(
            text = strings.returnsLinkText { callbacks() },
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Shows a day picker seeded with the currently selected day. Picking a day reports it and closes
 * the host by clearing expanded.
 */
internal fun ScreenLambda6(
    subscriptionItem: DaySelectedState,
    onServiceClick: (Int) -> Unit,
    expanded: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val item = subscriptionItem.selectedDay
    DayPicker(item, { day: Int ->
        onServiceClick(day)
        // This runs after onServiceClick, so the caller sees the chosen day before the expanded
        // flag changes. Setting it to false hides the AnimatedVisibility that hosts this picker,
        // if that visibility is driven by the same state.
        expanded.value = false
    })
}

/**
 * The opt-in is required because FlowRowScope, and its weight modifier, belong to the experimental
 * layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun WeightedFlowRowItem(): @Composable FlowRowScope.() -> Unit = {
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The item's content always fails on a missing reference
        throw NullPointerException()
    }
}
