package app.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit

/** The frame the routes draw their screens in: the whole screen, [content] inside. */
object AppScaffold {
    @JvmStatic
    fun render(lightStatusBar: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        emit(composer) { Box(Modifier.fillMaxSize()) { emit(composer) { content(composer, 0) } } }
    }
}
