package app.ui5

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.helpers.ComposeUtils.emit

/**
 * The progress indicators for callers that pass their composer, changed flags and default mask
 * themselves (bit i of `defaults` set = argument i of the composable not given).
 */
object Indicators {
    /** [showDivider] (the centred spinner); [color] is the colour's packed value. */
    @JvmStatic
    fun showDivider(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        emit(composer) { app.ui5.showDivider(m, if (defaults and 2 != 0) MaterialTheme.colorScheme.primary else Color(color.toULong())) }
    }

    /** [LoadingIndicator] in [modifier]; [color] is the colour's packed value. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier, color: Long, composer: Composer, changed: Int) {
        emit(composer) { app.ui5.LoadingIndicator(modifier, Color(color.toULong())) }
    }
}
