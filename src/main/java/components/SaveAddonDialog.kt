package components

import androidx.compose.runtime.Composable
import dialogs.ConfirmationDialog

/**
 * Asks before the add-on's change (auto-renew switched off) is saved, in the words of the first commit's
 * switch-off confirmation (`ConfirmDialogContent` 5): "Yes, continue" calls [onConfirm], "No, take me back" [onDismiss].
 */
@Composable
fun SaveAddonDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ConfirmationDialog(
        message = "Turning off auto‑renew means your add‑on won’t renew next month.",
        confirmText = "Yes, continue",
        dismissText = "No, take me back",
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        title = "Confirm the switch off.",
    )
}
