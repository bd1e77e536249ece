package settings

import androidx.compose.runtime.Composable
import app.login.AccountState
import components.HeaderScreen
import updates.UpdateStatus

/** The login-details screen (app.purchase.ScreenLambda kind 27, app.login.LoginViewModel's [state]): a plain frame whose back button runs [onNavigateUp]. */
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
    HeaderScreen(title = "", onBack = onNavigateUp) {}
}
