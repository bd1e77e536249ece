package app.sections

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import components.OptionCard

/** A link row: [title] over [description]; a tap calls [onClick]. */
object LinkRows {
    @JvmStatic
    fun LinkRow(defaults: Int, changed: Int, onClick: () -> Unit, composer: Composer, title: String, description: String) {
        emit(composer) { OptionCard(title, description, onClick) }
    }
}
