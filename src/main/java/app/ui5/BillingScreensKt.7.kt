/*
 * Reusable Compose building blocks for the billing screens: an animated on/off switch, a tappable
 * text label, a bordered tab row, a fading dialog wrapper, and a list row with a check-mark strip.
 * None of them hold state of their own. The caller owns every flag (checked, isActive, visible,
 * the selected index) and must feed back the new value passed through the callbacks, or the UI
 * stays as it was.
 */
@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.AppColors
import com.weltavik.R

@Suppress("LocalVariableName")
@Composable
@JvmName("ToggleRow")
fun ToggleRow(
    color: Color,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
): Unit = run {
    // The switch never flips itself. A tap only reports !checked, so the thumb moves only after
    // the caller recomposes with the new checked value.
    Row {
        // The thumb slides from the left end (-1) to the right end (1) of the track.
        val offset by animateFloatAsState(if (checked) 1.0F else -1.0F)
        // derivedStateOf reads the animated offset state, so the alignment is recomputed on every
        // animation frame without a remember key. The 0 vertical bias keeps the 27dp thumb centred
        // in the 29dp track, with 1dp above and below.
        val alignment by remember { derivedStateOf { BiasAlignment(offset, 0.0F) } }
        // Padding comes before height and width, so the 51x29dp size is the inner area and the
        // whole track measures 55x33dp. The thumb travels 51-27 = 24dp: bias -1 puts it at 0dp and
        // bias 1 at 24dp. When the control is disabled, no clickable is attached, but the
        // semantics still report On or Off from checked.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(31))
                .then(if (enabled) Modifier.clickable { onCheckedChange(!checked) } else Modifier)
                .background(if (checked) color else AppColors.Inactive)
                .padding(2.dp)
                .height(29.dp)
                .width(51.dp)
                .semantics { toggleableState = ToggleableState(checked) },
            contentAlignment = alignment
        ) {
            Box(
                modifier = Modifier
                    .size(27.dp)
                    .clip(CircleShape)
                    .background(AppColors.Thumb)
            )
        }
    }
}

@Suppress("LocalVariableName")
@Composable
fun ClickableText(
    text: String,
    isActive: Boolean,
    onClick: () -> Unit,
): Unit = run {
    // The 10dp padding sits on the Text inside the clickable Box, so the tap area includes the
    // padding as well as the glyphs.
    Box(
        modifier = Modifier.clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(10.dp),
            color = if (isActive) Color.White else AppColors.TextSecondary,
            fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Suppress("LocalVariableName")
@Composable
fun TitledContainer(
    title: Int,
    content: @Composable () -> Unit,
): Unit = run {
    val shape = MaterialTheme.shapes.small
    // title is both the selected tab index and the index into tabPositions for the indicator. It
    // must therefore be the position of one of the tabs that content emits. divider is left empty,
    // so only the 1dp Surface-coloured border and the indicator are drawn.
    TabRow(
        selectedTabIndex = title,
        modifier = Modifier
            .clip(shape)
            .border(1.dp, SolidColor(AppColors.Surface), shape),
        containerColor = AppColors.Surface,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[title]))
        },
        divider = {},
        tabs = { content() }
    )
}

@Suppress("LocalVariableName")
@Composable
fun OptionDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
): Unit = run {
    // The Dialog is composed only while visible is true or the exit fade is running.
    // onDismissRequest only calls onDismiss, so the caller has to set visible to false for the
    // dialog to close.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Dialog(onDismissRequest = onDismiss) {
            content()
        }
    }
}

@Suppress("LocalVariableName")
@Composable
@JvmName("CheckedListItem")
fun CheckedListItem(
    iconTint: Color,
    markerColor: Color,
    content: @Composable () -> Unit,
): Unit = run {
    // IntrinsicSize.Max sizes the row to its tallest child. That lets the marker strip's
    // fillMaxHeight match the content's height instead of filling all the incoming height
    // constraints.
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coloured strip holding the check mark, as tall as the row.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(markerColor)
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription leaves the check icon out of accessibility announcements,
            // so it is treated as decoration.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconTint
            )
        }
        // weight(1) gives the content all the width left after the marker strip.
        Box(
            modifier = Modifier
                .padding(12.dp)
                .weight(1.0F),
            contentAlignment = Alignment.CenterStart
        ) {
            // Text and Icon inside content that do not set their own colour pick up TextSecondary
            // from LocalContentColor.
            CompositionLocalProvider(LocalContentColor provides AppColors.TextSecondary) {
                content()
            }
        }
    }
}
