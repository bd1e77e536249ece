package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import app.ui5.LoadingIndicator

/**
 * Content widgets for callers that pass their composer, changed flags and default mask themselves
 * (bit i of `defaults` set = argument i not given), as [Buttons].
 */
object Widgets {
    /** The app's spinner ([LoadingIndicator]) in [modifier]. */
    @JvmStatic
    fun loadingIndicator(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) {
        emit(composer) { LoadingIndicator(modifier) }
    }

    /** The app's error text with a retry button ([ErrorContent]). */
    @JvmStatic
    fun errorState(modifier: Modifier?, onRetry: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        emit(composer) { ErrorContent(m, onRetry) }
    }

    /** A material card around [content] (the theme's shape, colours and elevation). */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Any?, elevation: Float, pressedElevation: Float, containerColor: Long, contentColor: Long,
        border: Any?, colors: Any?, content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        emit(composer) { Card(modifier = m) { content(this, currentComposer, 0) } }
    }
}
