package settings

import app.login.LoginViewModel

/**
 * The login-details screen's rows (app.purchase.ScreenLambda kind 27; app.login.LoginForm's name row is
 * kind 1, its email row kind 2): each asks the identity server's edit page for that detail as a signed-in
 * link, which the screen opens in a custom tab. What kind 3 starts is named nowhere, so it does nothing.
 */
class SettingsAction(private val viewModel: LoginViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val pages = viewModel.userInfoUseCase.userInfoRepo
        when (kind) {
            1 -> viewModel.fetchEditUrl(pages.editNameUrl)
            2 -> viewModel.fetchEditUrl(pages.editEmailUrl)
        }
    }
}
