package premium

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import components.HeaderScreen

/** A dialog of [title], [message] and [annotatedText], dismissed by [onDismiss] (PremiumScreensKt.MessageDialog). */
@Composable
fun PremiumMessageDialog(title: String, message: String, annotatedText: AnnotatedString, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(title) },
        text = {
            Column {
                Text(message)
                Text(annotatedText)
            }
        },
    )
}

/** The premium screen's plain frame, whose back button runs [onClose] (PremiumScreensKt.PremiumScreen). */
@Composable
fun PremiumFrame(onClose: () -> Unit) {
    HeaderScreen(title = "", onBack = onClose) {}
}
