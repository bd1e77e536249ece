package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import components.DiscardChangesDialog
import components.OptionCard
import components.ScreenHeader
import components.SetLightStatusBar

/** Header, option card, status bar and discard dialog of the screen holders (decompiled call shape). */
object ScreenParts {
    /** The screen header: back arrow when [onBack] is given, [actions] at its end, then [title]. */
    @JvmStatic
    fun Header(
        modifier: Modifier?, title: String, subtitle: Any?, actions: ((Composer, Int) -> Any?)?, onBack: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        emit(composer) {
            ScreenHeader(
                modifier ?: Modifier, title,
                actions = actions?.let { block -> { emit(composer) { block(composer, 0) } } },
                onBack = onBack,
            )
        }
    }

    /** An option card ([title] over [description]) that calls [onClick]. */
    @JvmStatic
    fun OptionCard(changed: Int, defaults: Int, onClick: () -> Unit, composer: Composer, title: String, description: String) {
        emit(composer) { OptionCard(title, description, onClick) }
    }

    /** Light or dark status-bar icons. */
    @JvmStatic
    fun StatusBar(light: Boolean, composer: Composer, changed: Int) {
        emit(composer) { SetLightStatusBar(light) }
    }

    /** The discard-changes dialog: [onConfirm] discards, [onDismiss] stays. */
    @JvmStatic
    fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        emit(composer) { DiscardChangesDialog(onConfirm, onDismiss) }
    }
}
