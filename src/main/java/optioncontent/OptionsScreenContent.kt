package optioncontent

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import components.HeaderScreen
import content.PreferencesContent
import options.OptionsViewModel

/**
 * The options screen's themed content (`addons.ComposeHelpers.OptionsScreen`, kind 15); its body is written
 * nowhere: a plain untitled frame that goes back, running [action] once (guesses). Invoked as a composable
 * lambda: (Composer, changed flags).
 */
class OptionsScreenContent(
    @JvmField val viewModel: OptionsViewModel?,
    @JvmField val action: () -> Unit,
    @JvmField val navigator: EventBus,
    @JvmField val argument: String,
    @JvmField val preferences: PreferencesContent,
    @JvmField val context: Context?,
    @JvmField val state: State<*>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emit(composer as Composer) {
            LaunchedEffect(viewModel) { action() }
            HeaderScreen(title = "", onBack = { navigator.pop() }) {}
        }
        return Unit
    }
}
