package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** The screen holders' buttons (decompiled call shape): the same as components.Buttons'. */
object Buttons {
    /** The primary button labelled [text]; bit i of [defaults] set = argument i not given. */
    @JvmStatic
    fun PrimaryButton(
        modifier: Modifier, colors: Any?, shape: Any?, enabled: Boolean, onClick: () -> Unit, loading: Boolean, icon: Any?,
        text: String, textColor: Long, composer: Composer, changed: Int, defaults: Int
    ) {
        components.Buttons.primaryButton(modifier, colors, shape, enabled, onClick, loading, icon as Painter?, text, textColor, composer, changed, defaults)
    }

    /** The changes-not-saved message while [show]; dismissing calls [onDismiss]. */
    @JvmStatic
    fun ErrorSnackbar(show: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        components.Buttons.saveErrorMessage(show, onDismiss, composer, changed)
    }
}
