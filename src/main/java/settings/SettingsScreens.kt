package settings

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import blocking.BlockState
import components.HeaderScreen
import pinentry.PinEntryViewModel
import results.PinResult

/** The settings screens of `accordion/ContentLambda` kinds 5 and 14 (composer by hand; built nowhere): plain untitled frames (guess). */
object SettingsScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BlockContent(
        state: BlockState, onBack: () -> Unit, onUpdate: (Boolean) -> Unit, onLoad: () -> Unit, onSave: () -> Unit,
        onDismissWarning: () -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PinRoute(navigator: EventBus, viewModel: PinEntryViewModel, result: PinResult, composer: Composer, changed: Int) =
        emit(composer) { HeaderScreen(title = "", onBack = { navigator.pop() }) {} }
}
