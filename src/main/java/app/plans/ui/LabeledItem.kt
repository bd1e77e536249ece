package app.plans.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit

/** The scope that a labelled item's content runs in (ScreenLambda 0 hands it on). */
interface ItemScope

/** What builds a labelled item (ScreenLambda 0 is built with it and does not read it). */
interface ItemBuilder

/** A labelled item (ScreenLambda 0). */
object LabeledItem {
    /**
     * The [label] above the item's [content] (run in [scope]); a tap runs [onClick] while [enabled].
     * Called with the caller's composer.
     */
    @JvmStatic
    fun Content(
        label: String,
        enabled: Boolean,
        scope: ItemScope,
        content: (Any?, Any?, Any?) -> Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = emit(composer) {
        Column(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(label)
            content(scope, currentComposer, 0)
        }
    }
}
