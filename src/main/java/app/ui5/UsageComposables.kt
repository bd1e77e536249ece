package app.ui5

import formatting.DateFormatter
import accordion.AccordionListItem
import account.AllowanceDataItem
import account.AllowanceMinutesItem
import account.AllowanceTextsItem
import account.api.SubscriptionType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import app.ui.screens2.buildDefaultSet
import androidx.compose.ui.unit.dp
import app.billing.TimeoutPolicy
import app.billing5.NextPlan
import app.billing5.Plan
import app.consent.SharedHelpers
import app.strings.DataFormatsStrings
import app.strings.FlowCopyFunction
import common.DataSizeFormat
import app.settings2.LoyaltyAddon
import app.theme.AppColors
import app.upgrades.Discount
import components.PrimaryButton
import dialogs.ConfirmationDialog
import plans2.AvailablePlan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The usage, plan and dashboard pieces that the decompiled screens call as UsageComposablesKt.X
 * (and the restart lambdas of this file: SectionLambda, ValueLambda, ChipLambda...). Amounts are
 * in pence; dates are shown as "dd/MM/yyyy" in the device locale (formatting.DateFormatter).
 */

/** A selectable plan of the change-plan list: its allowances and monthly price. */
@Composable
fun PlanOption(plan: AvailablePlan, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Column(Modifier.weight(1.0F)) {
            Text(allowancesText(plan.dataAllowance, plan.callAllowance, plan.textAllowance), style = MaterialTheme.typography.titleMedium)
        }
        Text(SharedHelpers.formatPrice(plan.price, false), style = MaterialTheme.typography.titleMedium)
    }
}

/** A thin bar across the top of a screen while [visible] data is still loading. */
@Composable
fun LoadingBanner(visible: Boolean) {
    if (visible) {
        LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/** While [visible], the load failed: a message with a retry action. */
@Composable
fun RetryBanner(visible: Boolean, onRetry: () -> Unit) {
    if (visible) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.errorBackground).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Oops... something went wrong.", Modifier.weight(1.0F), color = AppColors.errorContent)
            TextButton(onClick = onRetry) { Text("Try again") }
        }
    }
}

/** A line of the usage breakdown: [label] and [value], with the [detail] and [caption] under it. */
@Composable
fun UsageBreakdown(
    label: String,
    value: String,
    detail: String,
    caption: String,
    persistent: Boolean,
    visible: Boolean,
    modifier: Modifier,
) {
    if (!visible && !persistent) return
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        TextPair(label, value)
        if (visible) {
            Text(detail, style = MaterialTheme.typography.bodyMedium)
            Text(caption, color = AppColors.TEXT_SECONDARY, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * The subscription's billing cycle in Header2's words: pay as you go, or pay monthly (also when
 * unknown); a yearly one, which Header2 has no word for, shows no chip.
 */
@Composable
fun PlanCycleStatus(cycle: SubscriptionType? = null) {
    when (cycle) {
        SubscriptionType.AsYouGo -> StatusChip("Pay as you go.")
        SubscriptionType.Yearly -> Unit
        else -> StatusChip("Pay monthly.")
    }
}

/** Shown in place of the plan while [visible]: the plan has not loaded yet. */
@Composable
fun LoadingPlaceholder(visible: Boolean) {
    if (visible) {
        Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/** The plan screen's title. */
@Composable
fun PlanHeader(header: String) {
    Text(header, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
}

/** The current plan with its price [amount] (pence) and a change action. */
@Composable
fun PlanDisplay(amount: Long, plan: Plan, modifier: Modifier?, onClick: () -> Unit) {
    Card((modifier ?: Modifier).fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(SharedHelpers.formatPrice(amount, true) + " a month.", style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = onClick) { Text("Change my plan") }
        }
    }
}

/** A discount on the plan: its title, amount and end date; a tap opens it. */
@Composable
fun DiscountCard(modifier: Modifier?, discount: Discount, onClick: () -> Unit) {
    Card((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp).clickable(enabled = discount.enabled, onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            TextPair(discount.title, "-" + SharedHelpers.formatAmount(discount.amount, true))
            CaptionText(DateFormatter.format(discount.expiryDate))
        }
    }
}

/** A loyalty add-on of the plan and, when it has one, its end date. */
@Composable
fun LoyaltyAddOnCard(modifier: Modifier?, addOn: LoyaltyAddon) {
    Card((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(addOn.description, style = MaterialTheme.typography.titleMedium)
            addOn.expiryDate?.let { CaptionText(DateFormatter.format(it)) }
        }
    }
}

/** The icon of the primary action of a preview row. */
@JvmField
val primaryActionIcon: @Composable () -> Unit = { DotIcon(AppColors.accent) }

/** The icon of the secondary action of a preview row. */
@JvmField
val secondaryActionIcon: @Composable () -> Unit = { DotIcon(AppColors.TEXT_SECONDARY) }

/** The thumb of the usage slider. */
@JvmField
val lambda7: @Composable () -> Unit = { DotIcon(AppColors.accent) }

/** The track of the usage slider. */
@JvmField
val lambda8: @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().height(4.dp).background(AppColors.border, RoundedCornerShape(2.dp)))
}

/** The round icon of a banner's button. */
@JvmField
val circleIconContent: @Composable () -> Unit = { DotIcon(AppColors.accent) }

/** Asks the user to go ahead with an action. */
@Composable
fun UsageActionDialog(onPrimary: () -> Unit, onDismiss: () -> Unit) = ConfirmationDialog("Are you sure?", "Continue", "Cancel", onPrimary, onDismiss)

/** Asks the user to confirm a change. */
@Composable
fun UsageConfirmDialog(onPrimary: () -> Unit, onDismiss: () -> Unit) = ConfirmationDialog("Are you sure?", "Confirm", "Cancel", onPrimary, onDismiss)

/** A spinner over the screen while [visible]; called without it, while it is in the composition. */
@Composable
fun LoadingOverlay(visible: Boolean = true) {
    if (visible) {
        LoadingIndicator()
    }
}

/** Room kept for a banner while [visible]. */
@Composable
fun BannerVisibility(visible: Boolean) {
    if (visible) {
        Spacer(Modifier.fillMaxWidth().height(16.dp))
    }
}

/** One allowance with its icon; [highlighted] shows the value in the accent colour. */
@Composable
fun UsageStat(icon: Painter, label: String, value: String, highlighted: Boolean = false) {
    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, Modifier.size(24.dp))
        Text(label, Modifier.padding(start = 8.dp).weight(1.0F))
        Text(value, color = if (highlighted) AppColors.accent else Color.Unspecified)
    }
}

/** The link to the session timeout settings; shows the timeout in minutes (DataFormatsStrings' unit). */
@Composable
fun NotificationAction(policy: TimeoutPolicy, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text("${policy.timeoutMillis / 60_000L} minutes", color = AppColors.accent)
    }
}

/** The plan the subscription is on; a tap opens it. */
@Composable
fun CurrentPlanCard(plan: Plan, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text("Your current plan.", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** A label on the left and its value on the right. */
@Composable
fun TextPair(first: String, second: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(first)
        Text(second, style = MaterialTheme.typography.titleMedium)
    }
}

/** The gap between two sections of a screen. */
@Composable
fun SectionSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(24.dp))
}

/** The "NEW" mark (GenericStrings' new) of a new item. */
@Composable
fun NewBadge(modifier: Modifier = Modifier) {
    Text(
        "NEW",
        modifier.background(AppColors.BadgeBackground, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color.White,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** The subscription's state: active, or inactive when [flag] is false. */
@Composable
fun StatusRow(flag: Boolean) {
    StatusChip(if (flag) "Active" else "Inactive")
}

/** The button that confirms the screen's choice. */
@Composable
fun ConfirmButton(onClick: () -> Unit) {
    PrimaryButton(onClick = onClick, text = "Confirm", modifier = Modifier.fillMaxWidth().padding(16.dp))
}

/** A small caption. */
@Composable
fun UsageLabel(text: String, modifier: Modifier) {
    Text(text, modifier, color = AppColors.TEXT_SECONDARY, style = MaterialTheme.typography.labelMedium)
}

/**
 * How much of an allowance is used: [progress] is the share used (0 to 1), [used] of [total]
 * units; [color] is the bar's packed colour; [showLabel] writes "used / total" under it.
 */
@Composable
fun UsageProgressBar(progress: Double, used: Int, total: Int, color: Long, showLabel: Boolean, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        LinearProgressIndicator(
            progress = { progress.toFloat().coerceIn(0.0F, 1.0F) },
            modifier = Modifier.fillMaxWidth().height(8.dp),
            color = Color(color.toULong()),
        )
        if (showLabel) {
            UsageLabel("$used / $total", Modifier.padding(top = 4.dp))
        }
    }
}

/** A small caption. */
@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier) {
    Box(modifier) { components.CaptionText(text) }
}

/** An empty card that the user can tap. */
@Composable
fun ClickableCard(modifier: Modifier, onClick: () -> Unit) {
    Card(modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClick)) {}
}

/** A title with its value under it. */
@Composable
fun LabeledValue(title: String, subtitle: String) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(title, color = AppColors.TEXT_SECONDARY, style = MaterialTheme.typography.labelMedium)
        Text(subtitle, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * A settings row: title and subtitle, an optional badge in [badgeColor] (packed ARGB), and a
 * chevron. A destructive row is written in the error colour.
 */
@Composable
fun SettingsRow(
    title: String,
    subtitle: String? = null,
    badge: String? = null,
    badgeColor: Int = 0,
    showChevron: Boolean = true,
    modifier: Modifier = Modifier,
    isDestructive: Boolean = false,
    leadingIcon: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            Box(Modifier.clickable(onClick = leadingIcon)) { DotIcon(AppColors.accent) }
        }
        Column(Modifier.weight(1.0F).padding(horizontal = 8.dp)) {
            Text(title, color = if (isDestructive) AppColors.error else Color.Unspecified)
            subtitle?.let { UsageLabel(it, Modifier) }
        }
        if (badge != null) {
            Text(
                badge,
                Modifier.background(Color(badgeColor), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp),
                color = Color.White,
            )
        }
        if (showChevron) {
            Icon(androidx.compose.ui.res.painterResource(com.weltavik.R.drawable.ic_chevron_right), null, Modifier.padding(start = 8.dp))
        }
    }
}

/** The main button of a screen, enabled when [enabled]. */
@Composable
fun PrimaryActionButton(enabled: Boolean) {
    PrimaryButton(onClick = {}, text = "Continue", modifier = Modifier.fillMaxWidth().padding(16.dp), enabled = enabled)
}

/** An item of an accordion list; its description shows when [expanded]. */
@Composable
fun UsageItem(item: AccordionListItem, expanded: Boolean, enabled: Boolean = true) {
    Column(
        Modifier.fillMaxWidth().clickable(enabled = enabled && item.onClickAction != null) { item.onClickAction?.invoke() }
            .padding(16.dp),
    ) {
        Text(item.text, style = MaterialTheme.typography.titleMedium)
        if (expanded) {
            item.description?.let { Text(it, Modifier.padding(top = 8.dp)) }
        }
    }
}

/** The next plan: allowances and price from its start date; [showTitle] adds NextPlanDetailsStrings' heading. */
@Composable
fun PlanSummary(plan: NextPlan, showTitle: Boolean? = null, embedded: Boolean = false) {
    Column(if (embedded) Modifier else Modifier.padding(16.dp)) {
        if (showTitle == true) {
            Text("Your new plan.", style = MaterialTheme.typography.titleMedium)
        }
        TextPair(DateFormatter.format(plan.startDate), SharedHelpers.formatPrice(plan.price, false))
        UsageLabel(allowancesText(plan.dataAllowance, plan.callAllowance, plan.textAllowance), Modifier)
    }
}

/** The button that opens the add-ons; [compact] shows it as a text button. */
@Composable
fun AddOnButton(modifier: Modifier = Modifier, compact: Boolean = false, onClick: () -> Unit) {
    if (compact) {
        TextButton(onClick = onClick, modifier = modifier) { Text("Add-ons") }
    } else {
        PrimaryButton(onClick = onClick, text = "Add-ons", modifier = modifier.fillMaxWidth())
    }
}

/** A section with its [title], an action at its end, and its [content]; the title row is tappable. */
@Composable
fun TitledSection(
    modifier: Modifier = Modifier,
    title: String,
    action: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    onClick: () -> Unit = {},
) {
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1.0F), style = MaterialTheme.typography.titleMedium)
            action()
        }
        content()
    }
}

/** A switch with its state [checked]; a tap calls [onToggle]. */
@Composable
fun ToggleRow(checked: Boolean, onToggle: () -> Unit) {
    Switch(checked = checked, onCheckedChange = { onToggle() })
}

/**
 * The data usage summary: [used] of [allowance], what is [remaining] (Addon's "remaining."), and
 * when it [renews]; [unlimited] hides the remaining amount; [roaming] adds Roaming's title.
 */
@Composable
fun DataUsageSummary(
    used: String,
    allowance: String,
    remaining: String,
    renews: String,
    unlimited: Boolean,
    roaming: Boolean,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text("$used / $allowance")
        if (!unlimited) {
            Text("$remaining remaining.")
        }
        CaptionText(renews)
        if (roaming) {
            CaptionText("Roaming data.")
        }
    }
}

/** The banner telling that the balance is outstanding, shown when [visible]. */
@Composable
fun StatusBanner(visible: Boolean) {
    if (visible) {
        Text(
            "You have an overdue balance.",
            Modifier.fillMaxWidth().background(AppColors.errorBackground).padding(16.dp),
            color = AppColors.errorContent,
        )
    }
}

/**
 * The usage items side by side, each its title and what is left of its plan amount as the monthly home's plan
 * dashboard draws them (`PlanDashboardStrings`); [date] is when the figures were read.
 */
@Composable
fun UsageCarousel(items: List<*>, date: Date = Date()) {
    val texts = buildDefaultSet().planDashboardStrings
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEach { item ->
                Column(Modifier.weight(1.0F)) {
                    when (item) {
                        is AllowanceDataItem -> {
                            Text(texts.dataAllowanceTitle)
                            Text(texts.amountAndRemainingData.invoke(item.totalRemainingData, item.planDataAllowance, DataFormatsStrings(FlowCopyFunction(24))) as AnnotatedString)
                        }
                        is AllowanceMinutesItem -> {
                            Text(texts.minutesAllowanceTitle)
                            Text(texts.amountAndRemainingMinutes.invoke(item.totalRemainingMinutes, item.planMinutesAllowance) as AnnotatedString)
                        }
                        is AllowanceTextsItem -> {
                            Text(texts.textAllowanceTitle)
                            Text(texts.amountAndRemainingTexts.invoke(item.totalRemainingTexts, item.planTextsAllowance) as AnnotatedString)
                        }
                    }
                }
            }
        }
        CaptionText(SimpleDateFormat("dd/MM/yyyy, HH:mm", Locale.getDefault()).format(date))
    }
}

@Composable
private fun StatusChip(text: String) {
    Text(
        text,
        Modifier.background(AppColors.bannerBackground, RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 4.dp),
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
private fun DotIcon(color: Color) {
    Box(Modifier.size(24.dp).background(color, CircleShape))
}

/**
 * A plan's allowances, the values alone a line each, through DataSizeFormat as LabelCardLambda's plan summary
 * (data in MB: 20480.0 gives "20GB"; a negative amount "Unlimited"): "20GB", "500", "1,000".
 */
fun allowancesText(dataAllowance: Double, callAllowance: Int, textAllowance: Int): String =
    DataFormatsStrings(FlowCopyFunction(24)).let { units ->
        "${DataSizeFormat.formatDataSizeOrUnlimited(dataAllowance, units)}\n${DataSizeFormat.formatCount(callAllowance, units)}\n${DataSizeFormat.formatCount(textAllowance, units)}"
    }
