package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import app.strings.CardModel
import app.ui5.UsageConfirmDialog

/**
 * Screen parts for callers that pass their composer, changed flags and default mask themselves
 * (bit i of `defaults` set = argument i not given), as [Buttons].
 */
object Screens {
    /** The [ScreenHeader]: back button calling [onBack], [title], then [subtitle] under it. */
    @JvmStatic
    fun topBar(
        modifier: Modifier?, title: String, subtitle: ((Composer, Int) -> Any?)?, content: ((Composer, Int) -> Any?)?,
        onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val sub: (@Composable () -> Unit)? = subtitle?.let { { it(currentComposer, 0) } }
        val body: (@Composable () -> Unit)? = content?.let { { it(currentComposer, 0) } }
        emit(composer) { ScreenHeader(modifier = m, title = title, subtitle = sub, content = body, onBack = onBack) }
    }

    /** Asks to confirm removing the saved card: "Confirm" calls [onConfirm], "Cancel" [onDismiss]. */
    @JvmStatic
    fun confirmDialog(copy: CardModel, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) { UsageConfirmDialog(onConfirm, onDismiss) }
    }
}
