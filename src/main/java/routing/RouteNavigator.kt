package routing

import com.ramcosta.composedestinations.spec.Direction

/**
 * The navigator the More and dashboard screens get (app.purchase.ScreenLambda kinds 0 and 15;
 * AccountActionsLambda passes an app.subscription2.NavigatorAdapter).
 */
interface RouteNavigator {
    fun navigate(direction: Direction)
}
