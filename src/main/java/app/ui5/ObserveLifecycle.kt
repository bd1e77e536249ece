package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ObserveLifecycle(
    lifecycleObserver: LifecycleObserver,
    content: @Composable () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both owner and observer, so a change to either removes the observer from the old
    // lifecycle and adds it to the new one. Without onDispose the observer would stay attached
    // after this call leaves the composition.
    DisposableEffect(lifecycleOwner, lifecycleObserver) {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    // Content is composed whether or not the observer has already received any lifecycle event.
    content()
}
