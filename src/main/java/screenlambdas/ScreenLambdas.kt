package screenlambdas

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import addons.ComposeHelpers
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import dataaddons.DataAddOnsState
import dataaddons.DataAddOnsViewModel

/**
 * R8-merged screen content composables; [kind] 11 (`ComposeHelpers.DataAddOnsScreen`'s themed content) is the
 * only one called: the data add-ons section of [state], with [action] run once as the screen starts and as its
 * retry, and back popping the screen (its body is written nowhere; guesses). Invoked as a composable lambda:
 * (Composer, changed flags).
 */
class ScreenLambdas(
    @JvmField val viewModel: DataAddOnsViewModel?,
    @JvmField val action: () -> Unit,
    @JvmField val navigator: EventBus,
    @JvmField val context: Context,
    @JvmField val state: State<DataAddOnsState>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (kind) {
            11 -> {
                emit(composer) { LaunchedEffect(viewModel) { action() } }
                ComposeHelpers.DataAddOnsSection(state.value, action, { navigator.pop() }, {}, {}, composer, 0)
            }
            else -> throw IllegalStateException("no screen content $kind")
        }
        return Unit
    }
}
