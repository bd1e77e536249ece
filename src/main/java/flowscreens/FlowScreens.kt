package flowscreens

import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.payments3.PriceIncreaseUiState
import components.HeaderScreen
import components.MessageDialog
import androidx.compose.material3.LocalTextStyle
import java.util.Date
import pin.ContextExecutor

/** The date dialog of `accordion/ContentLambda` kind 10 (composer by hand; built nowhere). */
object DateScreens {
    /** Its body is written nowhere: the date in a message dialog whose dismissal is [onDismiss] (guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DateDialog(date: Date, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { MessageDialog(true, date.toString(), LocalTextStyle.current, onDismiss) }
}

/** The screens of `accordion/ContentLambda` kinds 13 and 16 (composer by hand): plain untitled frames with their back (guess). */
object FlowScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SecurityContent(
        state: ContextExecutor, onBack: () -> Unit, onLoad: () -> Unit, onRoute: (Any?) -> Unit, onPair: (Any?) -> Unit,
        onWidget: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PriceContent(
        state: PriceIncreaseUiState, onBack: () -> Unit, onLoad: () -> Unit, onConfirm: (Boolean) -> Unit, onDone: () -> Unit,
        composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }
}
