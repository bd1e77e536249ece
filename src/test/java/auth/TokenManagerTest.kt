package auth

import android.content.Context
import android.net.Uri
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.flow.BiometricHelper
import app.network.FailureResult
import app.webview.BiometricsBackedStorage
import authstorage.AuthRepository
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutAStoredRefreshTokenNothingIsRefreshed() = runBlocking {
        val prefs = context.getSharedPreferences("token-test", Context.MODE_PRIVATE)
        // An access token alone: loadTokens gives nothing, so there is no refresh token to trade.
        prefs.edit().putString("id-access-token", "a").commit()
        val storage = AuthRepository(
            prefs,
            BiometricHelper(BiometricManager.from(context), BiometricsBackedStorage(context), context, BuildConfigWrapper(deviceVersionCode = 35)),
            UuidGenerator()
        )
        val service = ConnectionService(
            AuthorizationService(context),
            AuthorizationServiceConfiguration(Uri.parse("https://id.test/authorize"), Uri.parse("https://id.test/token")),
            "client"
        )
        assertEquals(FailureResult(), TokenManager(storage, service).refreshIfNeeded())
        assertEquals("a", prefs.getString("id-access-token", null))
        assertNull(prefs.getString("login", null))
    }
}
