package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit

/**
 * Form pieces for callers that pass their composer, changed flags and default mask themselves
 * (bit i of `defaults` set = argument i not given), as `components.Widgets`.
 */
object FormComponents {
    /**
     * A section on the packed [color] with its [title] in the packed [tint] over its [content];
     * a section that is not [enabled] is drawn at the disabled alpha.
     */
    @JvmStatic
    fun TitledSection(
        color: Long, tint: Long, content: (Composer, Int) -> Any?, title: String, enabled: Boolean,
        composer: Composer, changed: Int,
    ) {
        emit(composer) {
            Column(
                Modifier.fillMaxWidth().background(Color(color.toULong())).alpha(if (enabled) 1.0F else 0.38F)
                    .padding(16.dp)
            ) {
                Text(title, color = Color(tint.toULong()), style = MaterialTheme.typography.titleMedium)
                content(currentComposer, 0)
            }
        }
    }

    /**
     * An outlined text field: [title] is its label, [subtitle] its placeholder and [caption] the
     * text under it; typing hands the new value to [onValueChange].
     */
    @JvmStatic
    fun TextInput(
        value: TextFieldValue, modifier: Modifier?, title: String?, subtitle: String?, caption: String?,
        visualTransformation: VisualTransformation?, interactionSource: MutableInteractionSource?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, onValueChange: (Any?) -> Any?,
        enabled: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val m = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        emit(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = m,
                enabled = enabled,
                label = title?.let { { Text(it) } },
                placeholder = subtitle?.let { { Text(it) } },
                supportingText = caption?.let { { Text(it) } },
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                interactionSource = interactionSource,
            )
        }
    }
}
