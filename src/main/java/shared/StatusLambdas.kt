package shared

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import components.ErrorContent

/**
 * R8-merged list-item composables; [kind] 4 (`app.ui.StyledContentLambda` 1, the country list's error state) is
 * the only one called: the app's error content, whose retry runs [action] (its body is written nowhere; guess).
 * Invoked as a composable lambda: (LazyItemScope, Composer, changed flags).
 */
class StatusLambdas(@JvmField val kind: Int, @JvmField val action: Function0<*>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (kind) {
            4 -> emit(composer) { ErrorContent(onRetry = { action() }) }
            else -> throw IllegalStateException("no status item $kind")
        }
        return Unit
    }
}
