package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit

/**
 * The buttons and save-error dialog of the add-on, preferences and cancel screens (`addons.ComposeHelpers`),
 * called with their composer by hand: (..., composer, changed flags[, defaults mask]). A set bit i of the
 * defaults mask means argument i was left to its default; arguments the callers always leave to their
 * default are taken and not read.
 */
object Controls {
    /** [PrimaryButton] with [text]; [enabled] defaults to true (bit 3), [loading] shows its spinner. */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, arg1: Any?, arg2: Any?, enabled: Boolean, onClick: () -> Unit, loading: Boolean,
        arg6: Any?, text: String?, arg8: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        val isEnabled = if ((defaults and 8) != 0) true else enabled
        emit(composer) {
            PrimaryButton(onClick = onClick, text = text ?: "", modifier = modifier ?: Modifier, enabled = isEnabled, loading = loading)
        }
    }

    /** [SecondaryButton] with [text]. */
    @JvmStatic
    fun secondaryButton(
        modifier: Modifier?, arg1: Any?, arg2: Any?, onClick: () -> Unit, arg4: Boolean, text: String?, arg6: Any?,
        arg7: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        emit(composer) { SecondaryButton(onClick = onClick, text = text ?: "", modifier = modifier ?: Modifier) }
    }

    /** [SaveErrorDialog] while [show]; its Ok calls [onDismiss]. */
    @JvmStatic
    fun saveErrorDialog(show: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) { SaveErrorDialog(show, onDismiss) }
    }
}
