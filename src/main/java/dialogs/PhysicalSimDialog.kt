package dialogs

import androidx.compose.runtime.Composable
import app.strings.ConfirmSimRequestDialogStrings

/**
 * The "Did you know?" dialog before a physical SIM is requested (ConfirmSimRequestDialogStrings):
 * "I still want a physical SIM" calls [onConfirm]; "I want an eSIM" or dismissing it calls [onDismiss].
 */
@Composable
fun PhysicalSimDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val strings = ConfirmSimRequestDialogStrings()
    ConfirmationDialog(
        message = strings.subtitle + "\n\n" + strings.description,
        confirmText = strings.continueButtonTitle,
        dismissText = strings.eSimButtonTitle,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        title = strings.title,
    )
}
