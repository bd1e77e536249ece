@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.runtime.Composable
import components.HeaderScreen

/**
 * `ScreenComposablesKt.Content` (`accessibility.BillingScreenLambdas` 23, a no-argument composable that no caller
 * builds): its body is written nowhere; a plain untitled frame (guess).
 */
@Composable
fun Content() {
    HeaderScreen(title = "") {}
}
