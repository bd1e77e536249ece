package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.helpers.ComposeUtils.emit
import billing.open.OpenState
import app.subscription2.NavigatorAdapter
import components.HeaderScreen
import app.purchase.TopUpTab
import androidx.compose.material3.LocalTextStyle

/**
 * The account screens' holder that the R8-merged callers name (`app.dashboard.AccountScreens`); only the
 * members called so far are written.
 */
object AccountScreens {
    /**
     * top_up_screen, the PAYG Top-up tab (`MultiScreenDestination` 7; `account/ReferralScreenLambda.java` 9 restarts it
     * with a PayG view model and the tab `NavigatorAdapter`): the balance, the top-up and the account options ([TopUpTab]).
     */
    @JvmStatic
    @Composable
    fun ViewModelTabs(viewModel: Any?, navigator: NavigatorAdapter) {
        TopUpTab(navigator)
    }

    /**
     * `accessibility.BillingScreenLambdas` 12 (a no-argument composable; nothing constructs that kind): its body
     * is written nowhere; a plain untitled frame (guess).
     */
    @JvmStatic
    @Composable
    fun Header() {
        HeaderScreen(title = "") {}
    }

    /** `accessibility.BillingScreenLambdas` 13, as [Header] (guess). */
    @JvmStatic
    @Composable
    fun Footer() {
        HeaderScreen(title = "") {}
    }

    /**
     * The Call Abroad questions (`accordion/ContentLambda` kind 26, with its composer by hand): the five answers'
     * open state and a toggle for each; their texts are shown nowhere, so a plain frame with the back button (guess).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun QuestionsContent(
        state: OpenState, onBack: () -> Unit, onWhatFor: () -> Unit, onHowLong: () -> Unit, onBuyMonth: () -> Unit,
        onMultiple: () -> Unit, onBilledFor: () -> Unit, composer: Composer, changed: Int,
    ) = emit(composer) { HeaderScreen(title = "", onBack = onBack) {} }

    /** `accordion/ContentLambda` kind 18 (built nowhere): [message] in a message dialog whose dismissal is [onDismiss] (guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MessageDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        emit(composer) { components.MessageDialog(true, message, LocalTextStyle.current, onDismiss) }

    /** `billing/subscription/ScreenLambda` kind 17's call-abroad add-on screen (built nowhere): a plain untitled frame with its back (guess). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun nordaFenScreen(
        state: app.payg.actions.PlanState?, onBack: Function0<*>?, onNavigate: Function0<*>?, onLoad: Function0<*>?, onDismiss: Function0<*>?,
        onSelect: Function1<*, *>?, onContextAction: Function0<*>?, onToggleAutoRenew: Function0<*>?, onToggleTerms: Function0<*>?,
        onConfirmPurchase: Function1<*, *>?, onResult: Function2<*, *, *>?, composer: Composer?, changed: Int,
    ) = emit(composer!!) { HeaderScreen(title = "", onBack = { onBack?.invoke() }) {} }

    /**
     * A plain untitled frame whose back runs [onBack] (composer by hand), for the Java holders whose screens are
     * written nowhere (`selbemex.EsimScreens`' eSIM dialog, block-SIM and PAYG dashboard screens).
     */
    @JvmStatic
    fun untitledFrame(onBack: Function0<*>?, composer: Composer?, changed: Int) =
        emit(composer!!) { HeaderScreen(title = "", onBack = onBack?.let { back -> { back.invoke() } }) {} }
}
