package routes

import app.navigation.destinations.ScreenDestination
import app.navigation.destinations.ScreenDestination2
import routing.RouteNavigator

/**
 * A More-screen navigation callback (app.purchase.ScreenLambda kind 15; they fill the More menu's
 * login-details, view-plans and delete-account slots of SideSheetEdgeHelper.MoreContent): kind 18
 * opens the login details, 19 the plan screen, any other the delete-account screen.
 */
class RouteAction(private val navigator: RouteNavigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> navigator.navigate(ScreenDestination.LOGIN_DETAILS)
            19 -> navigator.navigate(ScreenDestination.PLAN)
            else -> navigator.navigate(ScreenDestination2.DeleteAccountScreenDestination)
        }
    }
}
