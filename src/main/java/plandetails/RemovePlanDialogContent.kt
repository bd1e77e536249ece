package plandetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import components.PrimaryButton
import components.SecondaryButton
import theme.LocalStrings

/**
 * The remove-plan sheet's content: the texts of `DeleteSubscriptionStrings` (its fixed title and
 * answers, and its text as `AppStrings.deleteSubscription` holds it), the confirm
 * button loading while the removal runs ([isRemoving]), the cancel button closing the sheet.
 */
class RemovePlanDialogContent(
    private val titleStyle: TextStyle,
    private val isRemoving: Boolean,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        emit(composer) {
            Column {
                Text("Are you sure?", style = titleStyle)
                Spacer(Modifier.height(16.dp))
                Text(LocalStrings.current.deleteSubscription.text)
                Spacer(Modifier.height(24.dp))
                PrimaryButton(onClick = onConfirm, text = "Yes, remove it", modifier = Modifier.fillMaxWidth(), isLoading = isRemoving)
                Spacer(Modifier.height(8.dp))
                SecondaryButton(onClick = onDismiss, text = "No, I want to keep it", enabled = !isRemoving)
            }
        }
    }
}
