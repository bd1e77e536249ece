package widgets

import androidx.compose.runtime.Composer
import app.ui5.ScreenScaffold

/**
 * `LoadingScreen(style, onResume, onPause, onStop, content, composer, changed, defaults)`: the same eight-argument
 * screen frame as `app.ui5.ScreenScaffold.screen` (ThumbprintPanel), which `accordion/ContentLambda` kinds 2 and 25
 * call with their load as the resume callback.
 */
object Containers {
    @JvmStatic
    fun LoadingScreen(
        style: Any?, onResume: Any?, onPause: Any?, onStop: Any?,
        content: Function2<Composer, Int, *>, composer: Composer?, changed: Int, defaults: Int,
    ) = ScreenScaffold.screen(style as app.ui5.ScreenStyle?, onResume, onPause, onStop, content, composer, changed, defaults)
}
