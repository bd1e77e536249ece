package components

import androidx.compose.runtime.Composable
import app.strings.DiscardDialog
import dialogs.ConfirmationDialog

/** Asks before a screen with unsaved changes is left (`DiscardDialog`'s texts): Discard changes calls [onConfirm], Cancel [onDismiss]. */
@Composable
fun DiscardChangesDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val strings = DiscardDialog()
    ConfirmationDialog(strings.text, strings.confirm, strings.cancel, onConfirm, onDismiss, title = strings.title)
}
