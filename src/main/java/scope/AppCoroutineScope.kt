package scope

import android.content.Context
import android.net.Uri
import app.cache.BuildConfigWrapper
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * The sign-in setup that AppModule.provideAuthService hands to the token client (its variant 8):
 * AppAuth's service on the app's context, the identity server's OAuth endpoints (on the host of
 * the user-info service) and the app's client id, which the code does not hold (a placeholder,
 * as the feedback SDK's ids in ProviderFactory are).
 */
class AppCoroutineScope(val context: Context, val variant: Int) {
    val service: AuthorizationService
        get() = AuthorizationService(context)

    val configuration = AuthorizationServiceConfiguration(
        Uri.parse(BuildConfigWrapper.authBaseUrl + "sfidp/services/oauth2/authorize"),
        Uri.parse(BuildConfigWrapper.authBaseUrl + "sfidp/services/oauth2/token"),
    )

    val clientId = "client-id-placeholder"
}
