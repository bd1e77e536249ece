package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.ComposeUtils.emit
import components.AppBottomSheet
import components.ContentCard
import components.ErrorContent
import components.FullScreenLoading
import components.SwitchRow
import app.theme.AppColors

/**
 * Loading, error, card and sheet building blocks of the screen holders (decompiled call shape: the
 * caller's composer, then its changed flags; defaulted parameters arrive as null).
 */
object StateViews {
    /** A spinner over the screen. */
    @JvmStatic
    fun Loading(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
        emit(composer) { FullScreenLoading() }
    }

    /** The load-failed message with its retry button. */
    @JvmStatic
    fun Error(modifier: Modifier?, onRetry: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        emit(composer) { ErrorContent(modifier ?: Modifier, onRetry) }
    }

    /** An open porting request as a card; a tap hands the request on. */
    @JvmStatic
    fun PortingRequestDetails(portingRequest: Any, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        emit(composer) { ContentCard(onClick = { onClick(portingRequest) }) {} }
    }

    /** A card around [content]. */
    @JvmStatic
    fun Card(modifier: Modifier, colors: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        emit(composer) { ContentCard(modifier) { emit(composer) { content(composer, 0) } } }
    }

    /** A tappable card around [content]. */
    @JvmStatic
    fun ClickableCard(
        modifier: Modifier, colors: Any?, border: Any?, onClick: () -> Unit, content: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        emit(composer) { ContentCard(modifier, onClick) { emit(composer) { content(composer, 0) } } }
    }

    /** The spinner shown while a save runs. */
    @JvmStatic
    fun SavingOverlay(composer: Composer, changed: Int) {
        emit(composer) { FullScreenLoading() }
    }

    /** A consent switch titled [label]; a change hands the new value on. */
    @JvmStatic
    fun ConsentSwitch(label: String, checked: Boolean, onChange: (Any?) -> Unit, composer: Composer, changed: Int) {
        emit(composer) { SwitchRow(label, "", AppColors.primary, checked, true) { onChange(it) } }
    }

    /** A bottom sheet with [contentPadding] around [content]. */
    @JvmStatic
    fun BottomSheet(
        contentPadding: PaddingValues, onDismiss: () -> Unit, modifier: Modifier?, content: (Composer, Int) -> Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        emit(composer) { AppBottomSheet(contentPadding, onDismiss, content) }
    }
}
