package surfaces

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import components.ContentStyle

/** The panel of `accordion/ContentLambda` kind 19 (composer by hand; built nowhere): a material3 `Surface` around [content] (the style is read nowhere; guess). */
object Surfaces {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Panel(modifier: Modifier, style: ContentStyle, content: ComposableLambda, composer: Composer, changed: Int) =
        emit(composer) { Surface(modifier) { content.invoke(currentComposer, 0) } }
}
