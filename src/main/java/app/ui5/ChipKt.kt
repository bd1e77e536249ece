/*
 * Builds error banners and labelled buttons as composables. showGenericError and showStyledError
 * pass a fixed message to showErrorDialog, which fades a showOptionalBanner in and out. The banner
 * picks a clickable or plain card and lays out renderErrorPane inside it, where an optional
 * dismiss callback adds a close button. The file-level JvmName and JvmMultifileClass annotations
 * put these top-level functions into the ErrorViewsKt facade class on the JVM, shared with any
 * other file that declares the same name.
 */
@file:JvmName("ErrorViewsKt")
@file:JvmMultifileClass

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.LocalAppTheme
import com.weltavik.R

/**
 * Error pane: a coloured strip with the error icon, the given content and,
 * when [action] is set, a trailing icon button.
 */
@Composable
fun renderErrorPane(
    action: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    val icons = LocalAppTheme.current.icons
    // IntrinsicSize.Max makes the row as tall as its tallest child. The icon strip below fills the
    // full height, so it stretches to match multi-line content instead of keeping its own size.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight(1.0f)
                .background(AppColors.errorStrip, RectangleShape)
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                tint = Color.White
            )
        }
        // The weight gives the content all width left after the strip and the optional close
        // button, so long text wraps rather than pushing the button out of the row.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .weight(1.0f),
            contentAlignment = Alignment.CenterStart
        ) {
            // Content picks up the error content colour through LocalContentColor, so a plain Text
            // in the slot is tinted without setting a colour itself.
            CompositionLocalProvider(LocalContentColor provides AppColors.errorContent) {
                content()
            }
        }
        // Only a non-null action adds the close button, and its click calls action directly.
        if (action != null) {
            IconButton(onClick = action) {
                Icon(imageVector = icons.close, contentDescription = null)
            }
        }
    }
}

/**
 * Shows the fixed fallback message in the theme's regular body style. visible drives the fade, and
 * onClick makes the whole banner clickable.
 */
@Composable
fun showGenericError(visible: Boolean, onClick: () -> Unit) {
    showErrorDialog(
        visible,
        "Oops... something went wrong.",
        LocalAppTheme.current.typography.body.regular,
        onClick
    )
}

/**
 * Shows the same fixed message as showGenericError, but in the caller's text style.
 */
@Composable
fun showStyledError(
    visible: Boolean,
    style: TextStyle,
    onClick: () -> Unit
) {
    val typography = LocalAppTheme.current.typography
    showErrorDialog(visible, "Oops... something went wrong.", style, onClick)
}

/**
 * AnimatedVisibility fades the banner in when visible turns true and fades it out before removing
 * it when visible turns false. No onDismiss is passed, so this banner never shows a close button,
 * and onClick always makes it a clickable card.
 */
@Composable
fun showErrorDialog(
    visible: Boolean,
    title: String,
    style: TextStyle,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        showOptionalBanner(onClick = onClick) {
            Text(text = title, style = style)
        }
    }
}

/**
 * Filled button at least 48 dp tall. Its disabled colours default to the primary pair at half
 * alpha.
 */
@Composable
@JvmName("LabeledButton")
fun LabeledButton(
    modifier: Modifier = Modifier,
    colorSet: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
        disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f)
    ),
    shape: Shape = MaterialTheme.shapes.extraSmall,
    enabled: Boolean = true,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    icon: ImageVector? = null,
    label: String,
    indicatorColor: Color = AppColors.surface
) {
    // While loading, the button keeps its enabled state and colours; only the click is swallowed.
    Button(
        // Clicks are ignored while loading
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = shape,
        colors = colorSet
    ) {
        // The 24 dp spinner replaces both the icon and the label.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = indicatorColor
            )
        } else {
            if (icon != null) {
                Icon(imageVector = icon, contentDescription = null)
            }
            Text(text = label)
        }
    }
}

/**
 * Outlined counterpart on the surface colour, at least 56 dp tall, with a 2 dp primary border.
 */
@Composable
fun LabeledTintedButton(
    modifier: Modifier = Modifier,
    colorSet: ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = AppColors.surface,
        contentColor = MaterialTheme.colorScheme.primary,
        disabledContainerColor = AppColors.surface,
        disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.33f)
    ),
    shape: Shape = MaterialTheme.shapes.extraSmall,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    label: String,
    icon: ImageVector? = null,
    enabled: Boolean = true
) {
    // The border is dimmed here because BorderStroke is not part of ButtonColors. The 0.33 alpha
    // matches the default disabledContentColor.
    val borderColor = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.primary.copy(alpha = 0.33f)
    }
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 56.dp),
        enabled = enabled,
        shape = shape,
        colors = colorSet,
        border = BorderStroke(2.dp, borderColor)
    ) {
        // The spinner uses the indicator's default colour, unlike LabeledButton, which takes
        // indicatorColor.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            if (icon != null) {
                Icon(imageVector = icon, contentDescription = null)
            }
            Text(text = label)
        }
    }
}

/**
 * Wraps content in a card on bannerBackground. A non-null onClick gives a ClickableBannerCard, and
 * null gives a BannerCard. onDismiss is independent and only controls the close button in
 * renderErrorPane, so a banner can be clickable, dismissible, both or neither.
 */
@Composable
fun showOptionalBanner(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Built once so both card branches render the same pane.
    val bannerContent: @Composable () -> Unit = { renderErrorPane(onDismiss, content) }
    if (onClick != null) {
        ClickableBannerCard(
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = AppColors.bannerBackground),
            onClick = onClick,
            content = bannerContent
        )
    } else {
        BannerCard(
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = AppColors.bannerBackground),
            content = bannerContent
        )
    }
}

/**
 * Button colours on the surface/onSurface pair. The disabled colours keep the ButtonDefaults
 * values.
 */
@Composable
fun defaultColors(): ButtonColors {
    return ButtonDefaults.buttonColors(
        containerColor = AppColors.surface,
        contentColor = AppColors.onSurface
    )
}
