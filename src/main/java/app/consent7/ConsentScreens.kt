/*
 * Composables that draw bordered consent rows: a checkbox row toggled by tapping anywhere on it,
 * and a Yes/No row whose answer is a nullable Boolean, with null meaning neither option is picked.
 * Both rows are stateless. A tap reports the new value through a callback, and the caller must
 * pass it back in before the visuals change. A checked or answered row gets the highlighted()
 * modifier and a white background instead of the input background. The inner Checkbox and
 * RadioButton are disabled and have null callbacks, so every tap goes through the row's or
 * ChoiceButton's clickable. Accessibility text comes from LocalAppStrings.
 */
@file:JvmName("ConsentScreens")

package app.consent7

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.LocalStrings as LocalAppStrings
import app.theme.AppColors
import app.ui.highlighted

/**
 * Text-only shortcut over CheckboxContent for the common case of a plain label.
 */
@Composable
fun LabeledCheckbox(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    CheckboxContent(
        content = { Text(text) },
        checked = checked,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Clicking anywhere in the row calls onCheckedChange(!checked), so checked = false reports true.
 * Nothing is stored here, so a caller that ignores the callback leaves the row unchanged.
 */
@Composable
fun CheckboxContent(
    content: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val accessibility = LocalAppStrings.current.accessibility
    Row(
        (if (checked) Modifier.highlighted() else Modifier)
            .border(BorderStroke(1.dp, AppColors.outline), MaterialTheme.shapes.extraSmall)
            .background(if (checked) Color.White else AppColors.inputBackground, MaterialTheme.shapes.extraSmall)
            .clip(MaterialTheme.shapes.extraSmall)
            .clickable(role = Role.Checkbox) { onCheckedChange(!checked) }
            .padding(16.dp)
            .semantics(mergeDescendants = true) {
                // Merging descendants lets a screen reader announce the whole row as one checkbox,
                // with localized checked or unchecked text as its state.
                stateDescription = if (checked) accessibility.checked else accessibility.unchecked
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.weight(1f)) {
            content()
        }
        Spacer(Modifier.padding(horizontal = 4.dp))
        // The checkbox is drawn over a white square filling its bounds
        Box(Modifier.height(IntrinsicSize.Min).width(IntrinsicSize.Min)) {
            Surface(Modifier.fillMaxSize().padding(4.dp).background(Color.White, RoundedCornerShape(2))) {}
            // A null onCheckedChange and enabled = false keep the checkbox from taking input, so
            // the row's clickable is the only toggle.
            Checkbox(
                checked,
                null,
                enabled = false,
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.accent,
                    uncheckedColor = AppColors.outline,
                    checkmarkColor = Color.White
                )
            )
        }
    }
}

/**
 * Text-only shortcut over ConsentChoiceContent; the title is both the shown text and the prefix of
 * each button's spoken label.
 */
@Composable
fun ConsentChoice(
    title: String,
    checked: Boolean?,
    onConsentChanged: (Boolean) -> Unit
) {
    ConsentChoiceContent(
        title = title,
        content = { Text(title) },
        checked = checked,
        onConsentChanged = onConsentChanged
    )
}

/**
 * checked maps onto the two buttons. With null, neither is selected and the row is not
 * highlighted. With true, Yes is selected. With false, No is selected. The row itself is not
 * clickable. Tapping a button that is already selected still calls onConsentChanged with the same
 * value.
 */
@Composable
fun ConsentChoiceContent(
    title: String,
    content: @Composable () -> Unit,
    checked: Boolean?,
    onConsentChanged: (Boolean) -> Unit
) {
    val accessibility = LocalAppStrings.current.accessibility
    Row(
        (if (checked != null) Modifier.highlighted() else Modifier)
            .border(BorderStroke(1.dp, AppColors.outline), MaterialTheme.shapes.extraSmall)
            .background(if (checked != null) Color.White else AppColors.inputBackground, MaterialTheme.shapes.extraSmall)
            .clip(MaterialTheme.shapes.extraSmall)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.weight(1f)) {
            content()
        }
        Spacer(Modifier.padding(horizontal = 4.dp))
        // Passing the title lets each button build its own spoken label from the row title and its
        // label.
        ChoiceButton(title, "Yes", checked == true) { onConsentChanged(true) }
        ChoiceButton(title, "No", checked == false) { onConsentChanged(false) }
    }
}

@Composable
fun PrivacyAndChatLinks(onPrivacyPolicy: () -> Unit, onLiveChat: () -> Unit) {
    // Each annotated string is built from a handler that ignores its argument and runs the
    // matching callback. The result is cast to AnnotatedString for Text, and that cast throws if
    // the getter returns any other type.
    val strings = LocalAppStrings.current.elneTraStrings
    Text(
        strings.explanationTextPrivcyPolicy { _: Any? -> onPrivacyPolicy() } as AnnotatedString,
        color = AppColors.subtle,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(32.dp))
    Text(
        "Access for everyone.",
        color = AppColors.subtle,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        strings.explanationTextAccessText { _: Any? -> onLiveChat() } as AnnotatedString,
        color = AppColors.subtle,
        style = MaterialTheme.typography.bodyMedium
    )
}
/**
 * The remembered interaction source and null indication remove the press ripple. The semantics
 * label joins title and label with a space, so title "Email" with label "No" is read as "Email
 * No", together with the selected flag.
 */
@Composable
fun ChoiceButton(
    title: String,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.RadioButton
            ) { onClick() }
            .semantics {
                contentDescription = "$title $label"
                this.selected = selected
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null onClick and enabled = false leave taps to the surrounding Row's clickable.
        RadioButton(
            selected,
            null,
            modifier = Modifier.size(20.dp).background(Color.White, CircleShape),
            enabled = false,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppColors.accent,
                unselectedColor = AppColors.outline,
                disabledSelectedColor = Color.Gray,
                disabledUnselectedColor = Color.Gray
            )
        )
        Text(label, color = AppColors.subtle, style = MaterialTheme.typography.bodyMedium)
    }
}
