@file:JvmName("BillingScreensKt")
@file:JvmMultifileClass
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme.AppColors

/**
 * A dialog holding [content] inset by [padding] on a dialog surface; [onDismiss] runs when the user
 * dismisses it. (`TextFieldKt.showDialog` is the decompiled form; its own content layout,
 * `LabelKt.defaultLayout`, is not in the first commit.)
 */
@Composable
fun showDialog(padding: PaddingValues, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(8.dp), color = AppColors.dialogContainer) {
            Box(Modifier.padding(padding)) { content() }
        }
    }
}
