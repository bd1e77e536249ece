package success

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.screens.ComposeScreens

/** A success screen with [title] and an optional [message]; its button calls [onContinue] (the shared success layout). */
@Composable
fun SuccessContent(title: String, message: AnnotatedString?, onContinue: () -> Unit) {
    ComposeScreens.SuccessContent(title = title, message = message, detail = null, onDone = onContinue)
}
