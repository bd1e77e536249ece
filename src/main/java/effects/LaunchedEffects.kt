package effects

import addons.CheckoutState
import addons.TopUpViewModel
import androidx.compose.runtime.State
import app.injection.BaseViewModel
import app.injection.SaveState
import app.navigation.EventBus
import app.navigation.destinations.MakeTopUpPaymentScreenDestination
import app.navigation.destinations.SuccessScreenDestination
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect app.purchase.ScreenLambda starts keyed on a screen's state (kind 8 the settings screen,
 * kind 6 the payment choice), holding four of the screen's values. Kind 6 (the top-up's payment choice: its view
 * model, navigator, strings and state) does what ConsentSuspendLambda 6 does: once the top-up is paid (the state's
 * save state is SaveSuccess) it logs "payg_topup_success" and opens the confirmation "You’ve topped up!", popping
 * the top-up steps up to make_top_up_screen as AddonContentBuilder 0 does (up to the payment step where the amount
 * step is the Top-up tab's, not that route). What kind 8 reacts to is named nowhere, so it does nothing.
 */
class LaunchedEffectBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 6) return
        if (((fourth as State<*>).value as CheckoutState).saveState != SaveState.SaveSuccess) return
        val model = first as TopUpViewModel
        BaseViewModel.trackEvent(model, "payg_topup_success")
        // What the top-up changed is read again: the balance, the purchases and (a new card saved) the wallet.
        model.topUpUseCase.topUpRepo.clear()
        model.topUpUseCase.purchaseHistoryRepo.clear()
        model.myWalletUseCase.myWalletRepo.clear()
        val navigator = second as EventBus
        val steps = if (runCatching { navigator.navController.getBackStackEntry("make_top_up_screen") }.isSuccess) "make_top_up_screen"
        else MakeTopUpPaymentScreenDestination.route
        navigator.navigate(SuccessScreenDestination.route("You\u2019ve topped up!", null, null, "Top-up - confirmation")) {
            popUpTo(steps) { inclusive = true }
        }
    }
}

/**
 * The effect app.purchase.ScreenLambda kind 2 starts keyed on the confirm-payment state (kind 21
 * here), holding the navigator, the strings and the state. What it reacts to is named nowhere, so it
 * does nothing.
 */
class LaunchedEffectTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
