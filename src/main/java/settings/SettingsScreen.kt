package settings

import androidx.compose.runtime.Composable
import app.login.AccountState
import app.login.LoginForm
import updates.UpdateStatus

/**
 * The login-details screen (app.purchase.ScreenLambda kind 27, app.login.LoginViewModel's [state]):
 * app.login's LoginForm, with the top bar's back as [onNavigateUp], the error view's retry as
 * [onGetUserInformation], and the biometrics switch, error dismiss and enrolment clear as the
 * callbacks bound to the view model's setBiometricsEnabled, onCancelTapped and onBackTapped.
 * The login, logout and delete-account callbacks have no place in that form.
 */
@Composable
fun SettingsScreen(
    state: AccountState,
    updateStatus: UpdateStatus? = null,
    onNavigateUp: () -> Unit,
    onGetUserInformation: () -> Unit,
    onOpenLogin: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    onBiometricsToggled: (Boolean) -> Unit,
    onResetBiometricsError: () -> Unit,
    onResetLink: () -> Unit,
) {
    LoginForm(
        state = state,
        onLogin = onNavigateUp,
        onForgot = onGetUserInformation,
        onBack = onResetLink,
        onToggle = onBiometricsToggled,
        onCancel = onResetBiometricsError,
    )
}
