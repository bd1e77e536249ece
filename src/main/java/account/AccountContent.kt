package account

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import app.navigation.EventBus
import app.overdue.PaymentViewModel
import components.HeaderScreen
import components.MessageDialog
import models.ConfirmModel
import payments.PaymentArgs
import routing.RouteNavigator

/** The balance screen and confirm dialog of `accordion/ContentLambda` (composer by hand). */
object AccountContent {
    /** The else kind (29; `app/purchase/ScreenLambda.java` 0, the subscription view model's state): its body is written nowhere; a plain untitled frame (no back; guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BalanceContent(
        state: ReferralBaseState, onTopUp: () -> Unit, onLoad: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit,
        onThird: () -> Unit, onFourth: () -> Unit, onFifth: () -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "") {} }

    /** Kind 28 (built nowhere): an empty message dialog whose dismissal is [onDismiss] (no first-commit text; guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmScreen(confirm: ConfirmModel, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { MessageDialog(true, "", LocalTextStyle.current, onDismiss) }
}

/** Three callbacks of the else kind (15, 16, 17) on its navigator; written nowhere: they do nothing (guess). */
class AccountLambdas(val actions: RouteNavigator, val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The payment route of `accordion/ContentLambda` kind 6 (composer by hand; built nowhere): a plain untitled frame (guess). */
object PaymentRoutes {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PaymentRoute(viewModel: PaymentViewModel, navigator: EventBus, args: PaymentArgs, composer: Composer, changed: Int) =
        emit(composer) { HeaderScreen(title = "", onBack = { navigator.pop() }) {} }
}
