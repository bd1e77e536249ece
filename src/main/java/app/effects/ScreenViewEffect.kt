package app.effects

import kotlinx.coroutines.CoroutineScope

/** The screen-view effect ([kind] 1): reports the screen once through [onScreenView]. */
class ScreenViewEffect(val onScreenView: () -> Unit, val unused: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onScreenView()
    }
}
