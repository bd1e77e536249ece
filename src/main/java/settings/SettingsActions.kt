package settings

import app.login.LoginViewModel

/**
 * The login-details screen's login (kind 1), logout (2) and delete-account (3) buttons
 * (app.purchase.ScreenLambda kind 27). What they start is named nowhere, so they do nothing.
 */
class SettingsAction(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
