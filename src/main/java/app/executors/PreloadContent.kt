package app.executors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.subscription.PreloadStyle
import app.ui5.LoadingIndicator
import components.ErrorContent

/** The preload screen's background: plain white for [PreloadStyle.White], the splash art (behind) otherwise. */
private fun Modifier.preloadBackground(style: PreloadStyle): Modifier =
    fillMaxSize().then(if (style == PreloadStyle.White) Modifier.background(Color.White) else Modifier)

/** The subscriptions could not load ([e]): the connection-error message and a retry button calling [onRetry]. */
@Composable
fun showConnectionErrorContent(e: Throwable, onRetry: () -> Unit, style: PreloadStyle) {
    Box(Modifier.preloadBackground(style), contentAlignment = Alignment.Center) {
        ErrorContent(onRetry = onRetry)
    }
}

/** The subscriptions are loading: a spinner. */
@Composable
fun showLoadingOrErrorContent(style: PreloadStyle) {
    Box(Modifier.preloadBackground(style), contentAlignment = Alignment.Center) {
        LoadingIndicator()
    }
}
