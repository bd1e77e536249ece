package app.sim.ui

import androidx.compose.runtime.Composable
import app.navigation.EventBus
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import components.HeaderScreen
import nav.result.ResultSender

// Screens that `ScreenDestination2`/`MultiScreenDestination` call on this holder and that are written nowhere:
// plain untitled frames that go back (guesses), as extensions so the holder's file stays as it is.

/** bill_capping_screen (`ScreenDestination2` 6): the bill-capping screen. */
@Composable
fun FontUtils.BillCapScreen(viewModel: Any?, navigator: EventBus) {
    app.billing3.BillCapScreen(viewModel as app.billing3.BillCappingViewModel?, navigator)
}

/**
 * The result sender of the screen in [scope] (`ScreenDestination2` 0, the country selector, hands it to
 * `ViewModelScreen`): sends back to the previous entry with this destination as the result's origin.
 */
internal fun FontUtils.resultRecipient(scope: DestinationScope<*>, resultNavType: DestinationsNavType<Any?>): ResultSender =
    ResultSender(scope.navController, scope.destination::class, resultNavType)
