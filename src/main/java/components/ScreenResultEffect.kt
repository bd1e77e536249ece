package components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Once the screen's result is final ([done]: the plan is removed), back presses are held, so the
 * screen's own effect (`effects.ScreenEffect`) leaves it alone.
 */
@Composable
fun ScreenResultEffect(done: Boolean) {
    BackHandler(enabled = done) {}
}
