package app.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.helpers.ComposeUtils.emit

/**
 * A single-line text field (app.plans.ui.ScreenLambda 5, the search field): [value] edited through
 * [onValueChange], [placeholder] while empty. Called with the caller's composer.
 */
fun TextInputField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Any?,
    placeholder: String?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    composer: Composer,
    changed: Int,
) = emit(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        placeholder = placeholder?.let { { Text(it) } },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/**
 * A single-line text field with a [prefix] and a [label] (app.plans.ui.ScreenLambda 7, the amount
 * field): [error] marks it in error and shows below it, [placeholder] while empty, [supportingText]
 * under it when there is no error; [readOnly] keeps it from editing. Called with the caller's composer.
 */
fun PrefixedTextField(
    value: TextFieldValue,
    modifier: Modifier,
    error: String?,
    prefix: String,
    label: String,
    placeholder: String?,
    supportingText: String?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions?,
    onValueChange: (Any?) -> Unit,
    readOnly: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = emit(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        prefix = { Text(prefix) },
        supportingText = (error ?: supportingText)?.let { { Text(it) } },
        isError = error != null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = true,
    )
}
