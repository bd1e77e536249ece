/*
 * Provides Compose pieces for billing screens: a centred spinner, two subscription headers, card
 * wrappers, a checkbox row and a transparent change-plan button. Both headers place
 * ActionBarButton at the top end and pass it the caller's onViewSubscriptions, so that callback
 * runs only when the button is tapped. Theme parts, formatters and strings are read from the
 * LocalAppTheme and LocalStrings composition locals, so these functions need a tree that provides
 * them. LabeledCheckbox wraps CheckboxRow with a plain text label. In CheckboxRow the row handles
 * the toggle and the inner Checkbox only shows the state.
 */
@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass

package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.billing.BillingType
import app.compose.LocalAppTheme
import app.settings2.Subscription
import app.loading.placeholder
import app.modifiers.emphasized
import app.palette.Palette
import theme.LocalStrings as LocalAppStrings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // fillMaxSize is chained after the caller's modifier, so any size limit the caller sets still
    // bounds the area the spinner is centred in.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = color)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubscriptionSummary(
    subscription: Subscription,
    title: String,
    onViewSubscriptions: () -> Unit,
) {
    // The theme's chip text style is applied only to the subscription name; the title keeps the
    // typography titleMedium style.
    val chipStyle = LocalAppTheme.current.sections.chip
    Column(Modifier.padding(horizontal = 16.dp)) {
        ActionBarButton(Modifier.align(Alignment.End).padding(top = 16.dp), onViewSubscriptions)
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp),
            color = Color.White,
            style = MaterialTheme.typography.titleMedium,
        )
        FlowRow(verticalArrangement = Arrangement.Center) {
            Text(text = subscription.name, style = chipStyle.textStyle)
        }
        Spacer(Modifier.height(24.dp))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubscriptionHeader(
    subscription: Subscription,
    onViewSubscriptions: () -> Unit,
) {
    val sections = LocalAppTheme.current.sections
    val formatters = LocalAppTheme.current.formatters
    Column(Modifier.padding(horizontal = 16.dp)) {
        ActionBarButton(Modifier.align(Alignment.End).padding(top = 16.dp), onViewSubscriptions)
        // The price goes through the theme's formatter, so currency and number layout depend on
        // the provided theme rather than on this code.
        Text(
            text = formatters.price(subscription.price),
            modifier = Modifier.padding(top = 16.dp).placeholder(false),
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium,
        )
        // Vertical padding of 2dp on an empty Spacer adds 2dp above and below, giving a 4dp gap.
        Spacer(Modifier.padding(vertical = 2.dp))
        FlowRow(verticalArrangement = Arrangement.Center) {
            Text(text = subscription.name)
        }
        Spacer(Modifier.padding(vertical = 2.dp))
        // Only MONTHLY and PAY_AS_YOU_GO have text; any other billing type gives an empty string,
        // which is still passed to the Text below.
        val frequency = when (subscription.billingType) {
            BillingType.MONTHLY -> "Pay monthly."
            BillingType.PAY_AS_YOU_GO -> "Pay as you go."
            else -> ""
        }
        Text(text = frequency, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * onClick has no default, so callers must pass null to get a card that cannot be clicked.
 */
@Composable
fun BorderedCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    border: BorderStroke? = null,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // The card is only clickable when a click handler is given.
    Card(
        modifier = modifier
            .emphasized()
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
        colors = colors,
        border = border,
    ) {
        content()
    }
}

@Composable
fun CardSurface(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(),
    content: @Composable () -> Unit,
) {
    // Same card styling as BorderedCard, but with no border and no click handling.
    Card(
        modifier = modifier.emphasized(),
        colors = colors,
    ) {
        content()
    }
}

@Composable
fun LabeledCheckbox(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    CheckboxRow(
        label = { Text(text = label) },
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}

@Composable
@JvmName("CheckboxRow")
fun CheckboxRow(
    label: @Composable () -> Unit,
    checked: Boolean,
    backgroundColor: Color = Palette.surface,
    onCheckedChange: (Boolean) -> Unit,
) {
    val strings = LocalAppTheme.current.strings
    // Only checked rows get the emphasized modifier, so the look changes with the state.
    val rowModifier = if (checked) Modifier.emphasized() else Modifier
    // One outline colour is used for both the row border and the unchecked checkbox colour.
    val outline = Palette.outline
    val border = BorderStroke(1.dp, outline)

    // Checked rows switch to a white background; the whole row toggles the checkbox.
    Row(
        modifier = rowModifier
            .border(border, MaterialTheme.shapes.extraSmall)
            .background(if (checked) Color.White else backgroundColor, MaterialTheme.shapes.extraSmall)
            .clip(MaterialTheme.shapes.extraSmall)
            .clickable(role = Role.Checkbox, onClick = { onCheckedChange(!checked) })
            .padding(16.dp)
            .semantics(mergeDescendants = true) {
                stateDescription = if (checked) strings.checked else strings.unchecked
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box takes the checkbox's minimum intrinsic size. The Surface fills it, inset 4dp,
        // and paints a white square behind the checkbox box.
        Box(Modifier.height(IntrinsicSize.Min).width(IntrinsicSize.Min)) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .background(Color.White, RoundedCornerShape(2)),
            ) {}
            // A null onCheckedChange leaves the checkbox without its own click handling, so a tap
            // toggles once through the row's clickable.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = Palette.accent,
                    uncheckedColor = outline,
                    checkmarkColor = Color.White,
                ),
            )
        }
        Spacer(Modifier.padding(horizontal = 4.dp))
        // Weight 1f gives the label all width left after the checkbox and spacer.
        Box(Modifier.weight(1f)) {
            label()
        }
    }
}

/** Transparent button labelled from the plan strings. */
@Composable
fun ActionBarButton(modifier: Modifier, onClick: () -> Unit) {
    // The button label comes from the plan strings, so it reads the same in both subscription
    // headers.
    val strings = LocalAppStrings.current.plan
    val colors =
            ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.secondary)
    val shape = MaterialTheme.shapes.small
    Button(onClick = { onClick() }, modifier = modifier, shape = shape, colors = colors) {
        Text(strings.changePlan)
    }
}
