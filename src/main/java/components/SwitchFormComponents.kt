package components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** While [enabled], the system back press does nothing (a screen whose own button is the way out). */
@Composable
fun BackPressBlocker(enabled: Boolean) {
    BackHandler(enabled) {}
}

/** When [show], the dialog telling that the entered code has expired ([title], [message]); Ok calls [onDismiss]. */
@Composable
fun CodeExpiredDialog(show: Boolean, title: String, message: AnnotatedString, onDismiss: () -> Unit) {
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Ok") } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}

/** A card of [color] around [content] with [contentPadding]; clickable when [onClick] is given. */
@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    color: Color = AppColors.CardBackground,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        colors = CardDefaults.cardColors(containerColor = color),
    ) {
        Box(Modifier.padding(contentPadding)) { content() }
    }
}

/** The message a screen shows when its content could not load, with a retry button ([ErrorContent]). */
@Composable
fun ErrorMessage(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    ErrorContent(modifier, onRetry)
}

/** A one-line [LabeledTextField] of a form: [label] above the value, [error] (when given) under it. */
@Composable
fun FormTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    LabeledTextField(label, value, error, onValueChange, null, null, keyboardOptions, KeyboardActions.Default, true, modifier)
}

/** A spinner over the whole screen, taking the clicks meant for what lies under it. */
@Composable
fun FullScreenLoading() {
    Box(Modifier.fillMaxSize().clickable(enabled = true, onClick = {}), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** When [show], the dialog telling that the changes could not be saved ([SaveErrorDialog]). */
@Composable
fun SaveFailedDialog(show: Boolean, onDismiss: () -> Unit) {
    SaveErrorDialog(show, onDismiss)
}
