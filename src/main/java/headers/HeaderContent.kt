package headers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit

/**
 * R8-merged header icon composables; [kind] 24 (the Call Abroad add-ons screen's top bar, with its texts in
 * [content]) is the only one called: an info icon (its body is written nowhere; guess). Invoked as a
 * composable lambda: (Composer, changed flags).
 */
class HeaderContent(@JvmField val kind: Int, @JvmField val content: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            24 -> emit(composer as Composer) { Icon(Icons.Outlined.Info, contentDescription = null) }
            else -> throw IllegalStateException("no header content $kind")
        }
        return Unit
    }
}
