package screens

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import app.balance.BalanceState
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import components.HeaderScreen
import components.MessageDialog
import switchcode.SwitchCodeUiState
import switchcode.SwitchCodeViewModel
import verification.VerificationArgs

/** The screens of `accordion/ContentLambda` kinds 3, 4, 20 and 24 (composer by hand): their bodies are written nowhere; plain untitled frames (guess). */
object VerificationScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun VerificationRoute(viewModel: SwitchCodeViewModel, navigator: EventBus, args: VerificationArgs, composer: Composer, changed: Int) =
        emit(composer) { HeaderScreen(title = "", onBack = { navigator.pop() }) {} }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun VerificationContent(
        state: SwitchCodeUiState, onBack: () -> Unit, onSubmit: () -> Unit, onHelp: () -> Unit, onNumber: (TextFieldValue) -> Unit,
        onCode: (TextFieldValue) -> Unit, onDismissWarning: () -> Unit, onResult: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CardsContent(state: BalanceState, onBack: () -> Unit, onOpen: () -> Unit, onNext: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }

    /** An edit dialog with no first-commit text: an empty message dialog whose dismissal is [onDismiss] (guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EditDialog(onConfirm: () -> Unit, onChange: (Any?) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { MessageDialog(true, "", LocalTextStyle.current, onDismiss) }
}
