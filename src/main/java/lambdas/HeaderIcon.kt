package lambdas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit

/**
 * R8-merged header icon composables; [kind] 12 (the cancel confirmation's top bar, with the cancel section
 * [content]) is the only one called: a warning icon (its body is written nowhere; guess). Invoked as a
 * composable lambda: (Composer, changed flags).
 */
class HeaderIcon(@JvmField val kind: Int, @JvmField val content: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            12 -> emit(composer as Composer) { Icon(Icons.Filled.Warning, contentDescription = null) }
            else -> throw IllegalStateException("no header icon $kind")
        }
        return Unit
    }
}
