@file:JvmName("ErrorViewsKt")
@file:JvmMultifileClass

package app.ui5

import androidx.compose.runtime.Composable

/** A screen's load error: a short message with a retry button. */
@Composable
fun ErrorContent(onRetry: () -> Unit) {
    components.ErrorContent(onRetry = onRetry)
}

/** The generic error banner, shown while [visible]; its close button calls [onClick]. */
@Composable
fun ErrorContent(visible: Boolean, onClick: () -> Unit) {
    showGenericError(visible, onClick)
}

/** The generic error banner at the foot of a screen, always shown; its close button calls [onClick]. */
@Composable
fun ErrorFooter(onClick: () -> Unit) {
    showGenericError(true, onClick)
}
