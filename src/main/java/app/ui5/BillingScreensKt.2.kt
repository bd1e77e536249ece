/*
 * Building blocks for billing and settings screens: a one-time-code entry row, a customer service
 * PIN row, a billing entries block with loading and empty states, a radio indicator, and a card
 * whose corner rounding depends on its place in a stack. Colors come from AppColors or the
 * composition-local LocalAppTheme. In the code row, the parent column gets the caller's focus and
 * passes it to the first digit field. Pasted and SMS-autofilled codes both go whole to onPasted,
 * while typed digits go one field at a time to onOtpChanged.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.autofill.autofill
import app.format.formatPin
import app.theme.AppColors
import app.theme.LocalAppTheme
import com.weltavik.R

/**
 * Row of single-digit fields for entering a one-time code.
 */
@Composable
fun OtpCodeInput(
    modifier: Modifier = Modifier,
    codes: List<String>,
    initialFocus: FocusRequester,
    onOtpChanged: (Int, String) -> Unit,
    onPasted: (String) -> Unit,
    enabled: Boolean = true,
) {
    // One focus requester per digit field
    val focusRequesters = List(codes.size) { FocusRequester() }
    val clipboardManager = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current
    // Remembered with onPasted and both managers as keys, so every digit field gets the same
    // lambda instance until one of them changes. The argument is ignored and the clipboard is read
    // instead. If the clipboard has no text, onPasted is skipped but focus is still cleared.
    val onPaste: (String) -> Unit = remember(onPasted, clipboardManager, focusManager) {
        { _ ->
            clipboardManager.getText()?.text?.let(onPasted)
            focusManager.clearFocus()
        }
    }
    val focusFirstOnEnter = true
    // Callers focus the whole input through initialFocus. The onFocusChanged handler sends that
    // focus on to the first digit field. SMS one-time-code autofill uses onPasted, the same path
    // as a paste.
    Column(
        modifier = modifier
            .focusRequester(initialFocus)
            .onFocusChanged { state ->
                if (focusFirstOnEnter && state.isFocused) {
                    // firstOrNull keeps an empty codes list from failing; with no fields there is
                    // nothing to focus.
                    focusRequesters.firstOrNull()?.requestFocus()
                }
            }
            .autofill(listOf(AutofillType.SmsOtpCode), onPasted),
    ) {
        // IntrinsicSize.Max sizes the box from its children's maximum intrinsic width and height.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // One field per entry in codes. The index is captured in each lambda, so typing in
                // the third field calls onOtpChanged(2, value). The second argument is true only
                // for the last index.
                codes.forEachIndexed { index, code ->
                    Box(modifier = Modifier.weight(1f)) {
                        OtpDigitField(
                            code,
                            index == codes.lastIndex,
                            true,
                            focusRequesters[index],
                            enabled,
                            { value -> onOtpChanged(index, value) },
                            onPaste,
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // A polite live region lets accessibility services announce changes to this text without
        // interrupting current speech.
        Text(
            text = "",
            modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
            color = AppColors.Error,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun CustomerServicePinRow(modifier: Modifier = Modifier, pin: String?, onClick: () -> Unit) {
    val colors = LocalAppTheme.current.colors
    Box(modifier = modifier) {
        // The raw pin and its formatPin version are passed together. A null pin makes both null.
        SettingsValueRow(
            "Customer service PIN.",
            "Add customer service PIN.",
            pin,
            pin?.let { formatPin(it) },
            onClick,
        )
    }
}

@Composable
fun BillingEntriesSection(
    isLoading: Boolean,
    entries: List<String>?,
    primaryTextColor: Color,
    secondaryTextColor: Color,
) {
    val billingStrings = LocalAppTheme.current.strings.billing
    // Loading takes precedence. isLoading = true shows the loading text even when entries are
    // present. Only a finished load with null or empty entries gives the bare 32dp spacer and no
    // card.
    if (!isLoading && entries.isNullOrEmpty()) {
        Spacer(modifier = Modifier.height(32.dp))
    } else {
        Column {
            Spacer(modifier = Modifier.height(16.dp))
            Card(
                modifier = Modifier.border(1.dp, SolidColor(AppColors.Outline), MaterialTheme.shapes.medium),
            ) {
                if (isLoading) {
                    Text(text = billingStrings.loading, color = secondaryTextColor)
                } else {
                    // Past the check above, entries here is non-null and non-empty. The safe call
                    // only satisfies the nullable type.
                    entries?.forEach { entry ->
                        Text(text = entry, color = primaryTextColor)
                    }
                }
            }
            // With content, the block spans 16dp above the card plus 24dp below, compared with
            // 32dp in the empty case.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun RadioIndicator(modifier: Modifier = Modifier, selected: Boolean) {
    val icons = LocalAppTheme.current.icons
    // selected picks the drawable, the content description and the tint together, so all three
    // always agree.
    Icon(
        painter = painterResource(
            if (selected) R.drawable.ic_radio_selected_full else R.drawable.ic_radio_unselected_full,
        ),
        contentDescription = if (selected) "selected" else "unselected",
        modifier = modifier,
        tint = if (selected) AppColors.Primary else AppColors.Outline,
    )
}

/**
 * Card whose corners are rounded according to its position in a group.
 * The border is drawn by padding the inner background inside the border color.
 */
@Composable
fun GroupedCard(
    modifier: Modifier = Modifier,
    position: CardPosition = CardPosition.Single,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 10.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    borderColor: Color = AppColors.Outline,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The outer shape rounds corners by position: Top rounds the top two, Bottom the bottom two,
    // Single all four, Middle none. Its fill is borderColor, which shows around the inner box as
    // the border.
    var containerModifier = modifier
        .fillMaxWidth()
        .clip(
            RoundedCornerShape(
                topStart = when (position) {
                    CardPosition.Top, CardPosition.Single -> cornerRadius
                    else -> 0.dp
                },
                topEnd = when (position) {
                    CardPosition.Top, CardPosition.Single -> cornerRadius
                    else -> 0.dp
                },
                bottomEnd = when (position) {
                    CardPosition.Bottom, CardPosition.Single -> cornerRadius
                    else -> 0.dp
                },
                bottomStart = when (position) {
                    CardPosition.Bottom, CardPosition.Single -> cornerRadius
                    else -> 0.dp
                },
            ),
        )
        .background(borderColor, RectangleShape)
    if (onClick != null) {
        // Added after clip, so the click area is the whole clipped outer box, border strip
        // included.
        containerModifier = containerModifier.clickable(onClick = onClick)
    }
    // Cards followed by another card leave out the bottom border
    val borderPadding = when (position) {
        // Stacking Top, Middle and Bottom with 1dp borders gives a single 1dp line between cards,
        // from the lower card's top padding, instead of 2dp.
        CardPosition.Top, CardPosition.Middle -> PaddingValues(start = borderWidth, top = borderWidth, end = borderWidth)
        CardPosition.Bottom, CardPosition.Single -> PaddingValues(borderWidth)
    }
    Box(
        modifier = containerModifier
            .padding(borderPadding)
            .clip(
                RoundedCornerShape(
                    topStart = when (position) {
                        // The inner radius is reduced by the border width so the inner curve stays
                        // concentric with the outer one, for example 10dp minus 1dp gives 9dp.
                        CardPosition.Top, CardPosition.Single -> cornerRadius - borderWidth
                        else -> 0.dp
                    },
                    topEnd = when (position) {
                        CardPosition.Top, CardPosition.Single -> cornerRadius - borderWidth
                        else -> 0.dp
                    },
                    bottomEnd = when (position) {
                        CardPosition.Bottom, CardPosition.Single -> cornerRadius - borderWidth
                        else -> 0.dp
                    },
                    bottomStart = when (position) {
                        CardPosition.Bottom, CardPosition.Single -> cornerRadius - borderWidth
                        else -> 0.dp
                    },
                ),
            )
            .background(backgroundColor, RectangleShape)
            .padding(contentPadding),
    ) {
        // Content sits inside contentPadding, 16dp on every side by default, on backgroundColor.
        content()
    }
}
