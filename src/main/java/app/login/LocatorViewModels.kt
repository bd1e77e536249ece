package app.login

import analytics.bridge.AnalyticsBridge
import androidx.compose.runtime.Composable
import app.edit.EditUrlRepository
import app.flow.BiometricHelper
import app.injection.locatorViewModel
import app.injection.scoped
import auth.SessionManager

/**
 * login_details_screen's view model, on SwitchingProvider 81's arguments (the user-info and edit-link
 * repository, the biometrics helper, the session), which are this constructor's; case 29's are not.
 */
@Composable
internal fun locatorLoginViewModel(): LoginViewModel = locatorViewModel { l ->
    l.scoped {
        LoginViewModel(
            l.editUrlRepositoryProvider.get() as EditUrlRepository, l.biometricHelperProvider.get() as BiometricHelper,
            l.sessionManagerProvider.get() as SessionManager, it, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
    }
}
