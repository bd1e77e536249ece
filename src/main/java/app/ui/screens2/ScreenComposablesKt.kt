package app.ui.screens2

import androidx.compose.runtime.Composable
import components.HeaderScreen

/**
 * The holder `app.ui.screens2.ScreenComposablesKt` that R8-merged callers (Kotlin and Java) name; only the
 * members called so far are written.
 */
object ScreenComposablesKt {
    /**
     * `accessibility.BillingScreenLambdas` 23 (a no-argument composable; nothing constructs that kind): its
     * body is written nowhere; a plain untitled frame (guess).
     */
    @JvmStatic
    @Composable
    fun Content() {
        HeaderScreen(title = "") {}
    }
}
