/*
 * Compose pieces for billing screens, compiled into the shared BillingScreensKt class. A
 * full-screen panel paints the system bars, the background and an optional tinted watermark, and
 * hands lifecycle events to callbacks through an observer that is created once. The text fields
 * keep their visual state in Compose state: focus is read from an interaction source or from a
 * focus modifier, and each change is reported back to the caller. Service messages are filtered by
 * type and drawn as cards whose color comes from the type's enum ordinal. Tile buttons derive
 * their title from a nullable subtitle.
 */
@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltavik.R
import app.payg.ScaledContainer
import app.payg.ToggleSection
import app.payg.tileFrame
import app.theme.AppColors as ColorUtils
import theme.LocalStrings as LocalAppStrings
import app.service.ServiceMessage
import app.service.ServiceMessageType

/** Full-size panel with optional thumbprint watermark that forwards lifecycle events to the given callbacks. */
@Composable
fun ThumbprintPanel(
        styles: ScreenStyle = ScreenStyle.Default,
        onResume: () -> Unit = {},
        onStart: () -> Unit = {},
        onScreenImpression: () -> Unit = {},
        content: @Composable () -> Unit) {
    // rememberUpdatedState gives a holder whose value is replaced with the newest lambda on each
    // recomposition, so the observer built once below still calls the callbacks the caller passed
    // most recently.
    val resumeState = rememberUpdatedState(onResume)
    val startState = rememberUpdatedState(onStart)
    val impressionState = rememberUpdatedState(onScreenImpression)

    // The style keeps colors as packed numbers, and toULong turns each one back into Color's
    // packed ULong form before it is passed on with the dark-icons flag.
    SystemBarColors(styles.darkIcons, Color(styles.statusBarColor.toULong()), Color(styles.navBarColor.toULong()))

    // Box stacks its children in order, so the background goes down first, then the watermark,
    // then the content on top.
    Box(Modifier.fillMaxSize().background(Color(styles.backgroundColor.toULong()))) {
        // The watermark is decorative, so it has no content description. It takes 45% of the width
        // at the bottom-end corner, sits 25dp higher when padding is on, and is tinted with the
        // accent color at 5% alpha.
        if (styles.includeBackground) {
            Image(
                    painter = painterResource(R.drawable.thumbprint_large),
                    contentDescription = null,
                    modifier =
                            Modifier.fillMaxWidth(0.45f)
                                    .align(Alignment.BottomEnd)
                                    .padding(bottom = if (styles.includePadding) 25.dp else 0.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(ColorUtils.accent.copy(alpha = 0.05f)))
        }
        // Created once per composition, so it relies on the updated-state holders to reach the
        // latest callbacks; they are passed in the order resume, start, screen impression.
        val observer = remember { LifecycleCallbacksObserver(resumeState, startState, impressionState) }
        // Only the content gets the system-bar insets; the watermark stays in the outer Box and
        // uses its own fixed 25dp offset.
        val contentModifier =
                if (styles.includePadding) Modifier.composed { Modifier.systemBarsPadding() } else Modifier
        // The caller's content goes inside an inner Box that carries the optional inset modifier,
        // and that Box is wrapped in ObserveLifecycle together with the remembered observer.
        ObserveLifecycle(observer) { Box(contentModifier) { content() } }
    }
}

/** Single-line PIN input whose label, border and fill colors follow focus and content. */
@Composable
fun OutlinedPinField(
        modifier: Modifier,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions) {
    val strings = LocalAppStrings.current.generic
    // The same interaction source is handed to BasicTextField, so focus changes made there update
    // this state and recompose the colors.
    val focused by interactionSource.collectIsFocusedAsState()
    // Focus or non-blank text gives the accent label and border colors. For example, an unfocused
    // field holding only spaces is blank, so it falls back to the hint and plain border colors.
    val labelColor =
            if (focused) ColorUtils.accent
            else if (value.text.isNotBlank()) ColorUtils.accent else ColorUtils.hint
    val borderColor =
            if (focused) ColorUtils.accentBorder
            else if (value.text.isNotBlank()) ColorUtils.accentBorder else ColorUtils.border
    // The fill color depends only on the content, never on focus.
    val fieldColor =
            if (value.text.isNotBlank()) ColorUtils.fieldBackgroundFilled else ColorUtils.fieldBackground
    val textStyle = MaterialTheme.typography.bodyMedium
    BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Box(
                        Modifier.background(fieldColor, MaterialTheme.shapes.small)
                                .border(1.dp, borderColor, MaterialTheme.shapes.small)
                                .padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // The hint shows only for truly empty text. A field holding only spaces hides
                    // the hint, even though the colors above treat it as blank.
                    if (value.text.isEmpty()) Text(strings.pinHint, color = labelColor)
                    // The inner field is drawn after the hint, so typed text is layered above it
                    // in the same padded Box.
                    innerTextField()
                }
            })
}

/** Service message list — reusable across account and help screens. */
@Composable
fun ServiceMessageList(
        messages: List<ServiceMessage>?,
        onClick: (ServiceMessage) -> Unit,
        modifier: Modifier = Modifier
) {
    // Messages of the Switch and LeaveId types are never shown in this list.
    val hiddenTypes = setOf(ServiceMessageType.Switch, ServiceMessageType.LeaveId)
    val visibleMessages = messages?.filter { it.type !in hiddenTypes }
    // A null list draws nothing at all. A list that is empty after filtering still reaches
    // ToggleSection, with false as its first argument.
    if (visibleMessages != null) {
        ToggleSection(visibleMessages.isNotEmpty(), null) {
            Column(modifier) { visibleMessages.forEach { ServiceMessageCard(it, onClick) } }
        }
    }
}

@Composable
fun ServiceMessageCard(serviceMessage: ServiceMessage, onClick: (ServiceMessage) -> Unit) {
    // Card color picked by the position of the message type in its enum
    val containerColor =
            when (serviceMessage.type.ordinal) {
                // For example, the type at ordinal 1 gets the success color, ordinal 2 gets a
                // transparent card, and any ordinal above 4 throws NoWhenBranchMatchedException.
                0 -> ColorUtils.primary
                1 -> ColorUtils.success
                2 -> Color.Transparent
                3 -> ColorUtils.primary
                4 -> ColorUtils.primary
                else -> throw NoWhenBranchMatchedException()
            }
    // A click hands the whole message object back to the caller.
    SurfaceCard(
            colors = CardDefaults.cardColors(containerColor = containerColor),
            onClick = { onClick(serviceMessage) }) {
        ServiceMessageText(serviceMessage)
    }
}

/**
 * Input field that asks for "Done" on the last field and "Next" otherwise, moving focus on once a
 * value is entered.
 */
@Composable
fun ValidatedInputField(
        text: String,
        isLast: Boolean,
        isError: Boolean,
        focusRequester: FocusRequester,
        enabled: Boolean,
        onValueChange: (String) -> Unit,
        onDone: (String) -> Unit,
) {
    val focused = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // This one value is used both as the text's letter spacing and, converted through density, as
    // horizontal padding. At 1.sp with a font scale of 1 that is 1dp on each side.
    val letterSpacing = remember { mutableStateOf(1.sp) }
    val density = LocalDensity.current

    // Reports the change, then moves focus on to the next field or clears it after the last one
    val handleChange: (String) -> Unit = { newText ->
        onValueChange(newText)
        if (newText.isNotEmpty() && newText != text) {
            // Focus moves only for non-empty new text. Clearing the field reports the change but
            // leaves focus where it is.
            if (isLast) focusManager.clearFocus() else focusManager.moveFocus(FocusDirection.Next)
        }
    }
    val imeAction = if (isLast) ImeAction.Done else ImeAction.Next
    // handleChange runs only when the new string differs from the text currently passed in.
    val onTextChange: (String) -> Unit = { newText -> if (newText != text) handleChange(newText) }
    val submit: (String) -> Unit = { value -> onDone(value) }

    ScaledContainer(1f) {
        OutlinedTextField(
                value = text,
                onValueChange = onTextChange,
                modifier =
                        Modifier.padding(horizontal = with(density) { letterSpacing.value.toDp() })
                                .focusRequester(focusRequester)
                                .onFocusChanged { focused.value = it.isFocused },
                enabled = enabled,
                textStyle = LocalTextStyle.current.copy(letterSpacing = letterSpacing.value),
                isError = isError,
                keyboardOptions = KeyboardOptions(imeAction = imeAction),
                keyboardActions = KeyboardActions(onAny = { submit(text) }),
                singleLine = true)
    }
}

@Composable
fun ClickableLabel(modifier: Modifier = Modifier, text: String?, onClick: () -> Unit) {
    val strings = LocalAppStrings.current.subscription
    // The label text is used as the subtitle, so the title defaults to that text, or to the PIN
    // prompt when it is null. Non-null text therefore appears twice, once as the title and once as
    // the subtitle.
    PinActionButton(modifier, text, showSubtitle = true, onClick = onClick)
}

/** Tile button whose title falls back to the subtitle, or to the PIN prompt when there is none. */
@Composable
fun PinActionButton(
        modifier: Modifier,
        subtitle: String?,
        title: String = subtitle ?: "Add customer service PIN.",
        showSubtitle: Boolean,
        onClick: () -> Unit
) {
    // tileFrame is chained onto the caller's modifier, and the tile gets a white container with
    // 16dp of start padding.
    tileButton(
            modifier = modifier.tileFrame(),
            containerColor = ColorUtils.white,
            contentPadding = PaddingValues(start = 16.dp),
            onClick = onClick) {
        Column {
            Text(title)
            // The second line appears only when showSubtitle is true and the subtitle is non-null.
            if (showSubtitle && subtitle != null) Text(subtitle)
        }
    }
}
