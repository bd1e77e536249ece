package authstorage

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.cache.UuidGenerator
import app.flow.BiometricHelper
import app.webview.BiometricsBackedStorage
import auth.Tokens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("auth-test", Context.MODE_PRIVATE)
    private val biometrics = BiometricHelper(
        BiometricManager.from(context),
        BiometricsBackedStorage(context),
        context,
        BuildConfigWrapper(deviceVersionCode = 35)
    )

    private fun repository() = AuthRepository(prefs, biometrics, UuidGenerator())

    @Test
    fun tokensNeedBothValuesUnderTheKeysTheLoginMarkerPicks() = runBlocking {
        assertNull(repository().loadTokens())
        assertNull(repository().loadLoginType())
        prefs.edit().putString("id-access-token", "a").commit()
        // An access token without its refresh token is no tokens at all.
        assertNull(repository().loadTokens())
        prefs.edit().putString("id-refresh-token", "r").commit()
        assertEquals(Tokens("a", "r"), repository().loadTokens())
        // An unknown marker reads as NotLoggedIn; the default keys still hold the tokens.
        prefs.edit().putString("login", "Somebody").commit()
        assertEquals(LoginState.NotLoggedIn, repository().loadLoginType())
        assertEquals(Tokens("a", "r"), repository().loadTokens())
        // A biometric login reads its key names from the locked store; when that cannot be
        // opened, the tokens under the default keys are not used.
        prefs.edit().putString("login", "LoggedInWithBiometrics").commit()
        assertEquals(LoginState.LoggedInWithBiometrics, repository().loadLoginType())
        assertNull(repository().loadTokens())
    }

    @Test
    fun restoreLoginStoresUnderTheCurrentKeysAndClearForgetsEverything() = runBlocking {
        val repository = repository()
        repository.restoreLogin(Tokens("a1", "r1"))
        assertEquals(LoginState.LoggedIn, repository.loadLoginType())
        // A refreshed answer without a refresh token keeps the stored one.
        repository.restoreLogin(Tokens("a2", null))
        assertEquals(Tokens("a2", "r1"), repository.loadTokens())
        repository.clear()
        assertNull(repository.loadLoginType())
        assertNull(repository.loadTokens())
    }
}
