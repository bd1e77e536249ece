package routes

import routing.RouteNavigator

/**
 * A More-screen navigation callback (app.purchase.ScreenLambda kind 15: kinds 18, 19 and 20, the
 * last one the account settings). The destinations they open are named nowhere, so they do nothing.
 */
class RouteAction(private val navigator: RouteNavigator, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
