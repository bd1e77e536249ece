package auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.flow.BiometricsCheckState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun startStateFollowsTheStoredLoginAndOnlyABiometricLoginAsksForTheCheck() {
        val biometric = testSession(context, "LoggedInWithBiometrics")
        assertEquals(AuthState.Authorised, biometric.loginState.value)
        assertEquals(BiometricsCheckState.CheckRequired, biometric.biometricsService.availability.value)

        val plain = testSession(context, "LoggedIn")
        assertEquals(AuthState.Authorised, plain.loginState.value)
        assertEquals(BiometricsCheckState.CheckNotRequired, plain.biometricsService.availability.value)

        val none = testSession(context, null)
        assertEquals(AuthState.NotAuthorised, none.loginState.value)
        assertEquals(BiometricsCheckState.CheckNotRequired, none.biometricsService.availability.value)
    }

    @Test
    fun aRefreshWithNothingToRefreshKeepsTheSession() = runBlocking {
        // No stored refresh token: the refresh fails, but not as a rejected grant, so the login stays.
        val session = testSession(context, "LoggedIn")
        session.refreshToken()
        assertEquals(AuthState.Authorised, session.loginState.value)
    }
}
