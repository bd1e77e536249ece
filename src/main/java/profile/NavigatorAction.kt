package profile

import navigation.AppNavigator

/**
 * A navigation callback on the screens' navigator (app.purchase.ScreenLambda kinds 24, 28 and the
 * default kind): kinds 0 (dismiss) and 9 (the top bar's navigation icon) go back; the pages of the
 * other kinds are named nowhere, so they do nothing.
 */
class NavigatorAction(private val navigator: AppNavigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0 || kind == 9) navigator.navigateUp()
    }
}
