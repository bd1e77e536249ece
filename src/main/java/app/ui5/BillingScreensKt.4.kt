/*
 * Composable building blocks for billing screens: detail rows, selectable payment and balance
 * tiles, a section header with an add action, a tab indicator and a system-bar colour hook.
 * Address data flows from BillingAddressRow, which flattens an Address2 into a multi-line string,
 * into OptionalDetailRow. That row either shows a prompt tile when nothing is saved or hands off
 * to DetailText. The selectable tiles share one pattern in which a single boolean picks padding,
 * container colour and content colour together. Localized text comes from LocalStrings cast to
 * AppStrings, so the provided strings object must be that type or the cast throws
 * ClassCastException.
 */
@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass
package app.ui5

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.callbacks.ColorUtils
import app.billing2.ComposeHelpers
import app.settings2.Address2
import app.strings.AppStrings
import theme.LocalStrings
import app.theme.AppColors
import app.ui4.PreviewContent
import windowinsets.WindowHelper

/**
 * Shows header and value inside a tile, followed by a spacer; savedDetails defaults to value, and
 * whether onClick is null decides the tile's styling.
 */
@Composable
fun DetailText(
    header: String,
    value: String,
    savedDetails: String = value,
    isImportant: Boolean = true,
    isEmpty: Boolean,
    onClick: (() -> Unit)? = null
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        tileButton(
            modifier = if (onClick != null) {
                ComposeHelpers.withDefaultPadding(Modifier)
            } else Modifier,
            containerColor = if (onClick != null) AppColors.white else AppColors.error,
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, bottom = 12.dp),
            content = BannerLambda(
                header = header,
                footer = savedDetails,
                details = value,
                isImportant = isImportant,
                isEmpty = isEmpty,
                onClick = onClick
            )
        )
        // The fixed 16dp gap below each tile matches the one in OptionalDetailRow, so rows stack
        // evenly whichever branch drew them.
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun OptionalDetailRow(header: String, missingDetails: String, details: String?, savedDetails: String? = details, onClick: () -> Unit) {
    // Null and empty string are both treated as missing, so an empty saved value shows the
    // missingDetails prompt rather than an empty detail tile.
    if (details.isNullOrEmpty()) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            tileButton(
                modifier = ComposeHelpers.withDefaultPadding(Modifier),
                containerColor = AppColors.white,
                contentPadding = PaddingValues(start = 16.dp, top = 12.dp, bottom = 12.dp),
                content = PreviewContent(missingDetails, onClick)
            )
            Spacer(Modifier.height(16.dp))
        }
    } else {
        // details is smart-cast to non-null here; savedDetails falls back to details when a caller
        // passes null explicitly, since its default value only covers an omitted argument.
        DetailText(header, details, savedDetails ?: details, isEmpty = true, onClick = onClick)
    }
}

@Composable
fun HeaderLabel(text: String) {
    SurfaceContainer(colors = ColorUtils.surfaceColors(ColorUtils.background)) {
        HeaderText(text = text)
    }
}

@Composable
fun BillingAddressRow(modifier: Modifier, address: Address2?, onClick: () -> Unit) {
    // A null address leaves addressString null, which makes OptionalDetailRow show the missing
    // prompt. Example: house 12, street High St, town Leeds, postcode LS1 becomes "12 High
    // St\r\nLeeds\r\nLS1".
    val addressString = address?.let {
        "${it.houseNumber} ${it.street}" + "\r\n" +
                "${it.town}" + "\r\n" +
                "${it.postcode}"
    }

    Box(modifier = modifier) {
        OptionalDetailRow(
            header = (LocalStrings.current as AppStrings).subscriptionStrings.billingAddressHeaderMain,
            missingDetails = (LocalStrings.current as AppStrings).subscriptionStrings.billingAddressFooterMain,
            details = addressString,
            onClick = onClick
        )
    }
}

@Composable
fun ActionSection(text: String, onClick: (() -> Unit)? = null, button: @Composable () -> Unit) {
    // The add label is read once per composition and given to the header as its action label,
    // while button becomes the section body; onClick passes through and may be null.
    val genericStrings = (LocalStrings.current as AppStrings).genericStrings
    ContentContainer(
        { ActionableHeader(text = text, onClick = onClick, actionLabel = genericStrings.add) },
        button
    )
}

@Composable
fun CheckableRow(modifier: Modifier, option: Boolean, isChecked: Boolean, onClick: () -> Unit) {
    // isChecked alone drives padding, container colour and content colour, and option and
    // isChecked are forwarded to CardPaymentContent in that order.
    val str = (LocalStrings.current as AppStrings).genericStrings.howDoYouWantToPay
    tileButton(
        modifier = if (isChecked) {
            ComposeHelpers.withDefaultPadding(Modifier)
        } else Modifier,
        containerColor = if (isChecked) AppColors.white else AppColors.error,
        contentColor = if (isChecked) AppColors.primary else AppColors.info,
        onClick = onClick,
        content = { CardPaymentContent(option, isChecked, str).invoke(currentComposer, 0) }
    )
}

@Composable
fun SelectableRow(
    modifier: Modifier,
    isSelected: Boolean,
    toggle: () -> Unit,
    minutes: Long
) {
    tileButton(
        modifier = if (isSelected) {
            ComposeHelpers.withDefaultPadding(Modifier)
        } else {
            Modifier
        },
        containerColor = if (isSelected) AppColors.white else AppColors.error,
        contentColor = if (isSelected) AppColors.primary else AppColors.info,
        onClick = toggle,
        content = { BalanceContent(minutes, isSelected).invoke(currentComposer, 0) }
    )
}

@Composable
fun TabIndicator(tabPosition: TabPosition) {
    // Fills the full tab height at the offset computed from tabPosition, drawn as a
    // primary-coloured block whose corners are rounded by 10 percent.
    Box(
        with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }
            .fillMaxHeight(1f)
            .background(AppColors.primary, RoundedCornerShape(10))
    )
}

@Composable
fun Toggle(
    modifier: Modifier,
    toggleState: Boolean,
    isReverse: Boolean,
    onUpdateToggleState: () -> Unit
) {
    val h2pstr = (LocalStrings.current as AppStrings).genericStrings.howDoYouWantToPay

    tileButton(
        modifier = if (toggleState) {
            ComposeHelpers.withDefaultPadding(Modifier)
        } else Modifier,
        containerColor = if (toggleState) AppColors.white else AppColors.error,
        contentColor = if (toggleState) AppColors.primary else AppColors.info,
        onClick = onUpdateToggleState,
        content = { CardPaymentContent(toggleState, isReverse, h2pstr).invoke(currentComposer, 0) }
    )
}

@Composable
fun SetStatusBarColor(isDark: Boolean, backgroundColor: Long, navigationBarColor: Long) {
    // The body runs only when SDK_INT is 34 or lower; on newer versions this composable does
    // nothing and bar colours are left untouched.
    if (Build.VERSION.SDK_INT <= 34) {
        val view = LocalView.current
        // Dialogs have their own window; otherwise walk the context chain up to the activity.
        val window = (view.parent as? DialogWindowProvider)?.window
            ?: view.context
                .let {
                    // Unwraps ContextWrapper layers until an Activity is found and returns its
                    // window; a chain that holds no Activity yields a null window.
                    var context = it
                    while (context is ContextWrapper) {
                        if (context is Activity) return@let context.window
                        context = context.baseContext
                    }
                    return@let null
                }
        // The helper is rebuilt only when view or window change, so recomposition reuses the same
        // instance.
        val windowInsetsControllerCompat = remember(view, window) {
            WindowHelper(view, window)
        }
        SideEffect(
            remember(windowInsetsControllerCompat, backgroundColor, isDark, navigationBarColor) {
                SystemBarsColorUpdater(
                    windowInsetsControllerCompat,
                    backgroundColor,
                    isDark,
                    navigationBarColor
                )
            }
        )
    }
}
