/*
 * Declares the destination for the top-up payment screen, whose only route argument is a Long
 * amount. invoke writes the amount from the NavArgs into "make_top_up_payment_screen/<amount>",
 * and argsFrom restores it from a Bundle or a SavedStateHandle. Content builds a TopUpViewModel
 * scoped to the back-stack entry from the application's service locator and hands it, with the
 * navigator, to SimUiUtils.SimVerificationHost. Content never passes the amount to the view model
 * directly; the view model receives it through the SavedStateHandle created from the entry's
 * arguments.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import addons.MakeTopUpPaymentScreenNavArgs
import app.billing2.ComposeHelpers
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as NavDestination
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestinationBase
import com.ramcosta.composedestinations.spec.Direction as NavDirection
import app.payg.SimUiUtils
import androidx.navigation.NamedNavArgument as NavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope as NavEntryScope
import app.savedstate.SavedStateArgType
import account.api.SubscriptionsController
import addons.TopUpViewModel
import analytics.bridge.AnalyticsBridge
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core2.WalletDependencies
import app.payments.TopUpDependencies
import com.weltavik.ui.IdMobileApplication
import kotlinx.coroutines.CoroutineScope
import resources.ResourceProvider

object MakeTopUpPaymentScreenDestination : NavDestinationBase(), NavDestination<MakeTopUpPaymentScreenNavArgs> {

    override val baseRoute = "make_top_up_payment_screen"

    override val arguments: List<NavArgument>
        get() = listOf(
            navArgument("amount") { type = SavedStateArgType.LONG_TYPE }
        )

    override val route = "$baseRoute/{amount}"

    override fun argsFrom(bundle: Bundle?): MakeTopUpPaymentScreenNavArgs {
        // The soft cast means a value stored under another type, such as an Int 500, counts as
        // missing and throws instead of being converted.
        val amount = bundle?.get("amount") as? Long
            ?: throw RuntimeException("'amount' argument is mandatory, but was not present!")
        return MakeTopUpPaymentScreenNavArgs(amount)
    }

    /** The same read from a SavedStateHandle, with the same error. */
    override fun argsFrom(savedStateHandle: SavedStateHandle) = MakeTopUpPaymentScreenNavArgs(
        savedStateHandle.get<Any?>("amount") as? Long
            ?: throw RuntimeException("'amount' argument is mandatory, but was not present!"),
    )

    /** The top-up view model is built as the view-model graph builds it (SwitchingProvider 85), with this entry's amount. */
    @Composable
    override fun NavEntryScope<MakeTopUpPaymentScreenNavArgs>.Content() {
        // This cast assumes the application object is an IdMobileApplication, and every dependency
        // below comes from that object's serviceLocator providers.
        val locator = (LocalContext.current.applicationContext as IdMobileApplication).serviceLocator
        // Keying the view model to navBackStackEntry means recompositions reuse the same instance,
        // and the instance is cleared once this entry leaves the back stack.
        val viewModel = viewModel(navBackStackEntry) {
            // Each provider result is cast to the exact constructor parameter type, so a provider
            // returning another type fails here with a ClassCastException.
            TopUpViewModel(
                locator.subscriptionsControllerProvider.get() as SubscriptionsController,
                locator.walletDependenciesProvider.get() as WalletDependencies,
                locator.topUpDependenciesProvider.get() as TopUpDependencies,
                ResourceProvider(14),
                createSavedStateHandle(),
                locator.coroutineScopeProvider.get() as CoroutineScope?,
                locator.analyticsBridgeProvider.get() as AnalyticsBridge,
            )
        }
        SimUiUtils.SimVerificationHost(viewModel, navigator)
    }

    override fun invoke(navArgs: MakeTopUpPaymentScreenNavArgs): NavDirection {
        // For example, an amount of 2500 gives "make_top_up_payment_screen/2500", and a negative
        // amount such as -5 keeps its sign in the route as "/-5".
        val amountValue: String? = navArgs.amount.toString()
        return ComposeHelpers.createRoute("$baseRoute/${amountValue ?: "%02null%03"}")
    }

    override fun toString(): String = "MakeTopUpPaymentScreenDestination"
}
