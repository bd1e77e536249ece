/*
 * Declares the payment confirmation destination, whose only argument is a Long amount carried as
 * one path segment. invoke writes the amount with toString, NavType.LongType parses it back, and
 * the two argsFrom functions rebuild ConfirmPaymentNavArgs from a Bundle or a SavedStateHandle
 * before PaymentScreen is shown.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import app.billing2.PaymentScreen
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute as NavDestination
import com.ramcosta.composedestinations.spec.Direction as NavRouteRequest
import com.ramcosta.composedestinations.spec.TypedDestinationSpec as TypedDestination
import app.navigation.EventBus
import app.overdue.ConfirmPaymentNavArgs
import androidx.navigation.navArgument

data object ConfirmPaymentScreenDestination : NavDestination(),
    TypedDestination<ConfirmPaymentNavArgs> {

    private const val SCREEN_PATH = "confirm_payment_screen"
    const val ROUTE = "${SCREEN_PATH}/{$PAYMENT_AMOUNT}"

    override val baseRoute: String = SCREEN_PATH
    override val route: String = ROUTE
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(PAYMENT_AMOUNT) {
                type = NavType.LongType
            }
        )

    /**
     * The Long is written in decimal, the form LongType parses; e.g. 1500 gives
     * confirm_payment_screen/1500.
     */
    override fun invoke(args: ConfirmPaymentNavArgs): NavRouteRequest {
        val paymentAmount = args.paymentAmount.toString() ?: "%02null%03"
        val route =
            "${SCREEN_PATH}/$paymentAmount"
        return app.billing2.ComposeHelpers.createRoute(route)
    }

    /**
     * A null bundle, a missing key and a value that is not a Long all end in the same
     * RuntimeException, since as? turns a wrong type into null.
     */
    override fun argsFrom(bundle: Bundle?): ConfirmPaymentNavArgs =
        ConfirmPaymentNavArgs(
            bundle?.get(PAYMENT_AMOUNT) as? Long
                ?: throw RuntimeException("'$PAYMENT_AMOUNT' argument is mandatory, but was not present!"),
        )

    /** The amount must be stored as a Long; anything else counts as missing. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ConfirmPaymentNavArgs =
        ConfirmPaymentNavArgs(
            savedStateHandle.get<Any?>(PAYMENT_AMOUNT) as? Long
                ?: throw RuntimeException("'$PAYMENT_AMOUNT' argument is mandatory, but was not present!"),
        )

    @Composable
    override fun DestinationScope<ConfirmPaymentNavArgs>.Content() {
        // PaymentScreen gets the back-stack entry and an EventBus over the NavController, not the
        // parsed amount.
        PaymentScreen(
            entry = navBackStackEntry,
            eventBus = EventBus(navController),
        )
    }
}

private const val PAYMENT_AMOUNT: String = "paymentAmount"
