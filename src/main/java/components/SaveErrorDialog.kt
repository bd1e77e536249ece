package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** When [show], the dialog telling that the changes could not be saved; Ok calls [onDismiss]. */
@Composable
fun SaveErrorDialog(show: Boolean, onDismiss: () -> Unit) {
    Buttons.saveErrorMessage(show, onDismiss, currentComposer, 0)
}
