package overlays

import androidx.compose.runtime.Composable

/** Content drawn over a box (app.purchase.ScreenLambda kind 20), given the callback that toggles it. */
interface OverlayContent {
    @Composable
    fun Content(onToggle: () -> Unit)
}
