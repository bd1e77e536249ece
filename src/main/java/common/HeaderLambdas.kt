package common

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.strings.NordaFenCountrySelectorStrings
import components.ScreenHeader

/**
 * R8-merged header composables; [kind] 13 (`app.ui.StyledContentLambda` 1, the country list's first item) is the
 * only one called: the screen header with the selector's title and [action] as its back (its body is written
 * nowhere; [flag] is not read — guesses). Invoked as a composable lambda: (LazyItemScope, Composer, changed flags).
 */
class HeaderLambdas(
    @JvmField val kind: Int,
    @JvmField val labels: NordaFenCountrySelectorStrings,
    @JvmField val action: Function0<*>,
    @JvmField val flag: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (kind) {
            13 -> emit(composer) { ScreenHeader(title = labels.title, onBack = { action() }) }
            else -> throw IllegalStateException("no header $kind")
        }
        return Unit
    }
}
