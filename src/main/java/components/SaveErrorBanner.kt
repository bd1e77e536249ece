package components

import androidx.compose.runtime.Composable

/** Tells, while [visible], that the changes could not be saved (the save-error dialog); Ok calls [onDismiss]. */
@Composable
fun SaveErrorBanner(visible: Boolean, onDismiss: () -> Unit) {
    SaveErrorDialog(visible, onDismiss)
}
