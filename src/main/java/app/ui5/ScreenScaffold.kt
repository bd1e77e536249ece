package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.helpers.ComposeUtils.emit

/**
 * The screen frame that `billing/subscription/ScreenLambda.kt` calls with its composer by hand:
 * `screen(style, onResume, onStart, onScreenImpression, content, composer, changed, defaults)` is the shape of
 * [ThumbprintPanel] (its Java callers pass the same eight arguments), so it draws one. The callbacks are
 * `Function0`s of either Kotlin or Java type.
 */
@Suppress("UNCHECKED_CAST")
object ScreenScaffold {
    @JvmStatic
    fun screen(
        style: ScreenStyle?, onResume: Any?, onStart: Any?, onScreenImpression: Any?,
        content: Function2<Composer, Int, *>, composer: Composer?, changed: Int, defaults: Int,
    ) {
        val styles = if (defaults and 1 != 0 || style == null) ScreenStyle.Default else style
        emit(composer!!) {
            ThumbprintPanel(styles, { (onResume as (() -> Any?)?)?.invoke() }, { (onStart as (() -> Any?)?)?.invoke() }, { (onScreenImpression as (() -> Any?)?)?.invoke() }) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
