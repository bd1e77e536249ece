package app.overdue

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import components.HeaderScreen
import results.PickedCountryResult

/**
 * R8-merged screen content composables. Kind 26 (`addons.ComposeHelpers.CountryPickerScreen`'s themed content,
 * with its view model, start action, picked-country result, navigator, context and state): its body is written
 * nowhere: a plain frame titled "Call Abroad add-ons." that goes back, running [action] once (guesses). Invoked as
 * a composable lambda: (Composer, changed flags).
 */
class ScreenContent(
    @JvmField val viewModel: Any?,
    @JvmField val action: () -> Unit,
    @JvmField val result: PickedCountryResult?,
    @JvmField val navigator: EventBus,
    @JvmField val context: Context?,
    @JvmField val state: State<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        when (kind) {
            26 -> emit(composer) {
                LaunchedEffect(viewModel) { action() }
                HeaderScreen(title = "Call Abroad add-ons.", onBack = { navigator.pop() }) {}
            }
            else -> throw IllegalStateException("no screen content $kind")
        }
        return Unit
    }
}
