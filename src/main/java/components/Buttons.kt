package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.theme.AppColors

/**
 * The app's buttons for callers that pass their composer, changed flags and default mask
 * themselves (bit i of [defaults] set = argument i not given). Colours, shapes and text colour are
 * the theme's.
 */
object Buttons {
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, colors: Any?, shape: Any?, enabled: Boolean, onClick: () -> Unit, loading: Boolean,
        icon: Painter?, text: String, textColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val isEnabled = defaults and 8 != 0 || enabled
        val isLoading = defaults and 32 == 0 && loading
        val image = if (defaults and 64 != 0) null else icon
        emit(composer) { PrimaryButton(onClick = onClick, text = text, modifier = m, enabled = isEnabled, loading = isLoading, icon = image) }
    }

    /** A full-width text-only button. */
    @JvmStatic
    fun textButton(
        modifier: Modifier?, colors: Any?, shape: Any?, enabled: Boolean, onClick: () -> Unit, loading: Boolean,
        icon: Painter?, text: String, textColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val isEnabled = defaults and 8 != 0 || enabled
        emit(composer) {
            TextButton(onClick = onClick, modifier = m.fillMaxWidth().height(48.dp), enabled = isEnabled) {
                Text(text, color = AppColors.primary)
            }
        }
    }

    /** The outlined second action under a primary button. */
    @JvmStatic
    fun secondaryButton(
        modifier: Modifier?, colors: Any?, shape: Any?, onClick: () -> Unit, enabled: Boolean, text: String,
        icon: Painter?, loading: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val isEnabled = defaults and 16 != 0 || enabled
        emit(composer) { SecondaryButton(onClick = onClick, text = text, modifier = m, enabled = isEnabled) }
    }

    /** When [show], the [ErrorDialog] of changes that could not be saved; Ok calls [onDismiss]. */
    @JvmStatic
    fun saveErrorMessage(show: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) { ErrorDialog(show, onDismiss) }
    }
}
