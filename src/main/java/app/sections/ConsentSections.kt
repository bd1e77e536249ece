package app.sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.helpers.ComposeUtils.emit
import components.HeaderScreen
import components.PrimaryButton

/** A consent prompt: [title] with back = [onDecline], [description], a button [confirmLabel] that calls [onConfirm]. */
object ConsentSections {
    @JvmStatic
    fun ConsentPrompt(
        title: String, description: AnnotatedString, confirmLabel: String, onConfirm: () -> Unit, onDecline: () -> Unit,
        composer: Composer, changed: Int
    ) {
        emit(composer) {
            HeaderScreen(title, onBack = onDecline) {
                Text(description)
                PrimaryButton(onConfirm, confirmLabel)
            }
        }
    }
}
