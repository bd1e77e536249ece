package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import components.PrimaryButton
import components.SaveErrorBanner

/** The screen holders' buttons (decompiled call shape). */
object Buttons {
    /** The primary button labelled [text]; a spinner while [loading]. */
    @JvmStatic
    fun PrimaryButton(
        modifier: Modifier, icon: Any?, colors: Any?, enabled: Boolean, onClick: () -> Unit, loading: Boolean, contentPadding: Any?,
        text: String, color: Long, composer: Composer, changed: Int, defaults: Int
    ) {
        emit(composer) { PrimaryButton(onClick, text, modifier, enabled, loading) }
    }

    /** The save-failed message while [show]. */
    @JvmStatic
    fun ErrorSnackbar(show: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) { SaveErrorBanner(show, onDismiss) }
    }
}
