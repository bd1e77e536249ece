package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.ComposeUtils.emit
import app.theme.AppColors

/**
 * The top bars of the add-on, preferences and cancel screens (`addons.ComposeHelpers`), called with their
 * composer by hand: (..., composer, changed flags[, defaults mask]).
 */
object TopBars {
    /**
     * The screen's header ([ScreenHeader]): [title], a back button when [onBack] is given, and the [icon] and
     * [actions] composables (a composable lambda of no argument and one of its row) at the end of its row.
     */
    @JvmStatic
    fun topBar(
        modifier: Modifier?, title: String?, icon: ComposableLambda?, actions: ComposableLambda?, onBack: (() -> Unit)?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        emit(composer) {
            ScreenHeader(
                modifier = modifier ?: Modifier,
                title = title ?: "",
                actions = if (icon == null && actions == null) null else {
                    {
                        Row {
                            icon?.invoke(currentComposer, 0)
                            actions?.invoke(this, currentComposer, 0)
                        }
                    }
                },
                onBack = onBack,
            )
        }
    }

    /** A bottom sheet's drag handle, drawn when [show]. */
    @JvmStatic
    fun sheetHandle(show: Boolean, composer: Composer, changed: Int) {
        if (!show) return
        emit(composer) {
            androidx.compose.foundation.layout.Box(
                Modifier.padding(vertical = 8.dp).size(32.dp, 4.dp).background(AppColors.textMuted, RoundedCornerShape(2.dp))
            )
        }
    }
}
