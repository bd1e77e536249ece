package headeractions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit

/**
 * R8-merged top-bar action composables; [kind] 16 (the Call Abroad add-ons screen) is the only one called: a
 * close button that calls [action] (its body is written nowhere; guess). Invoked as a composable lambda of the
 * bar's row: (RowScope, Composer, changed flags).
 */
class HeaderAction(@JvmField val kind: Int, @JvmField val action: () -> Unit) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            16 -> emit(composer as Composer) {
                IconButton(onClick = { action() }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            else -> throw IllegalStateException("no header action $kind")
        }
        return Unit
    }
}
